package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

/**
 * A environment data to store last calibrate accuracy.
 * 
 */
public class OrientationLastAccuracyEnvironmentData extends AbstractEnvironmentData {
    private static final String TAG = "COMPASS_APP_" + OrientationLastAccuracyEnvironmentData.class.getSimpleName();

    /**
     * Stays 0 until a calibration accuracy is set.
     */
    private int mLastCalibrateAccuracy;

    /**
     * Starts true, so the calibrating view may be shown automatically until something sets this to
     * false.
     */
    private boolean mIsallow = true;

    public OrientationLastAccuracyEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    /**
     * last accuracy setter.
     * 
     * @param accuracy accuracy
     */
    public void setLastCalibrateAccuracy(int accuracy) {
        mLastCalibrateAccuracy = accuracy;
    }

    /**
     * last accuracy getter.
     * 
     * @return accuracy
     */
    public int getLastCalibrateAccuracy() {
        return mLastCalibrateAccuracy;
    }

    /**
     * allow calibrate setter.
     * 
     * @param isallow compass can automatic display calibrating view
     */
    public void setIsAllowCalibrate(boolean isallow) {
        mIsallow = isallow;
    }

    /**
     * allow calibrate getter.
     * 
     * @return compass can automatic display calibrating view
     */
    public boolean getIsAllowCalibrate() {
        return mIsallow;
    }

}
