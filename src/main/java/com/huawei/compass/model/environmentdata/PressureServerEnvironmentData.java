/*
 * Holds a reference pressure in memory, and persists the time of the last update through
 * CompassUtils. The pressure starts at DEFAULT_PRESSURE and is lost with the instance. getLastTime
 * reads the stored time and passes 0 as the default. All accessors synchronize on the instance.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.CompassUtils;

public class PressureServerEnvironmentData extends AbstractEnvironmentData {
    public static final float DEFAULT_PRESSURE = 1013.25f;
    private static final int DEGREES_180 = 180;
    private static final int DEGREES_90 = 90;
    private static final double EARTH_R = 6371.0d;
    public static final String PRESSURE_KEY = "PressureKey";
    public static final String PRESSURE_SP_NAME = "PressureSpName";
    private static final int SWITCH_SECOND = 1000;
    private static final String TIME_KEY = "TimeKey";
    private static final String TIME_SP_NAME = "TimeSpName";
    private float standardPressure = DEFAULT_PRESSURE;

    public PressureServerEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public synchronized long getLastTime() {
        return CompassUtils.getSharedLong(this.mModelManager.getContext(), TIME_SP_NAME, TIME_KEY, 0L);
    }

    public synchronized float getPressure() {
        return this.standardPressure;
    }

    public synchronized void setLastTime(long time) {
        CompassUtils.saveLong(this.mModelManager.getContext(), TIME_SP_NAME, TIME_KEY, time);
    }

    public synchronized void setPressure(float pressure) {
        // Unlike the sensor data, no equality check is made, so setting the same value still calls
        // notify(true).
        this.standardPressure = pressure;
        notify(true);
    }
}
