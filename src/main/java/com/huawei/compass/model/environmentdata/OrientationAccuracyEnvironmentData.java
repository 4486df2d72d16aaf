/*
 * Holds the orientation sensor accuracy, using 4 as a marker meaning no reading has arrived yet.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class OrientationAccuracyEnvironmentData extends AbstractEnvironmentData {
    public static final int ACCURACY_CANUSE = 2;
    public static final int ACCURACY_FINISH = 3;
    private static final int DEFAULT = 4;
    private int mAccuracy = DEFAULT;

    public OrientationAccuracyEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    @Override
    public synchronized void clear() {
        // Resets to the marker without calling notify.
        this.mAccuracy = DEFAULT;
    }

    public synchronized int getAccuracy() {
        return this.mAccuracy;
    }

    /**
     * True after any setAccuracy call with a value other than 4; calling setAccuracy(4) or clear
     * makes it false again.
     */
    public synchronized boolean hasGotAccuracy() {
        return this.mAccuracy != DEFAULT;
    }

    public synchronized void setAccuracy(int accuracy) {
        this.mAccuracy = accuracy;
        notify(true);
    }
}
