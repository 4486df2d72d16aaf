/*
 * Holds whether calibration is needed: -1 until set, and CALIBRATE_NEED (1) when required. Every
 * set notifies listeners, even when the value is unchanged.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class CalibrateEnvironmentData extends AbstractEnvironmentData {
    public static final int CALIBRATE_NEED = 1;
    public static final int DEFAULT = -1;
    private int mNeedCalibrate;

    public CalibrateEnvironmentData(AbstractModelManager abstractModelManager) {
        super(abstractModelManager);
        this.mNeedCalibrate = DEFAULT;
    }

    public synchronized int getNeedCalibrate() {
        return this.mNeedCalibrate;
    }

    /**
     * Synchronized with the getter, and notify runs while the lock is held.
     */
    public synchronized void setNeedCalibrate(int needCalibrate) {
        this.mNeedCalibrate = needCalibrate;
        notify(true);
    }
}
