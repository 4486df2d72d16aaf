/*
 * Holds two independent orientation states, one for the device and one for the camera, each set to
 * one of the constants 1 to 4 defined here. Both fields start in the lie-down state. The setters
 * take any int without a check and always call notify(true), and all accessors synchronize on the
 * instance.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class OrientationVerticalEnvironmentData extends AbstractEnvironmentData {
    public static final int CAMERALIEDOWN = 4;
    public static final int CAMERASTANDUP = 3;
    public static final int LIEDOWN = 2;
    public static final int STANDUP = 1;
    private int mOrientation = LIEDOWN;
    private int mCameraOrientation = CAMERALIEDOWN;

    public OrientationVerticalEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public synchronized int getCameraOrientation() {
        return this.mCameraOrientation;
    }

    public synchronized int getOrientation() {
        return this.mOrientation;
    }

    public synchronized void setCameraOrientation(int orientation) {
        this.mCameraOrientation = orientation;
        notify(true);
    }

    public synchronized void setOrientation(int orientation) {
        this.mOrientation = orientation;
        notify(true);
    }
}
