package com.huawei.compass.util;

/**
 * Altitude util class.
 */
public class AltitudeUtil {

    private final static String TAG = "COMPASS_APP_" + AltitudeUtil.class.getSimpleName();

    /**
     * Compute altitude from pressure.
     * 
     * @param pressureFromSensor
     *            pressure from sensor
     * @param pressureFromWeather
     *            reference pressure
     * @return altitude
     */
    public static float computeAltitude(float pressureFromSensor, float pressureFromWeather) {
        // Both pressures must use the same unit. Example: 900 over 1000 gives ratio 0.9 and about
        // 880 m; equal pressures give 0.
        return 44330.0F * (1.0F - (float) Math.pow((pressureFromSensor / pressureFromWeather), 0.19029495120048523));
    }
}
