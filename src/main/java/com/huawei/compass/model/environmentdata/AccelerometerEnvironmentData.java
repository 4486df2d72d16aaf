/*
 * Stores the latest three-axis accelerometer sample and derives two values from it: an orientation
 * angle, and a direction snapped to 0, 90, 180 or 270. setAccelerometer copies the values,
 * recomputes orientation and then direction, and notifies listeners. Readers take copies or the
 * derived ints under the same lock. Near-flat or near-diagonal samples keep the previous
 * orientation.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.Logger;

public class AccelerometerEnvironmentData extends AbstractEnvironmentData {
    private static final int ARRAY_SIZE = 3;
    private static final int BEVEL_135 = 135;
    private static final int BEVEL_225 = 225;
    private static final int BEVEL_315 = 315;
    private static final int BEVEL_45 = 45;
    /**
     * Tilt test factor: a sample counts only when 4·(x²+y²) ≥ z², meaning the in-plane component
     * is at least half the z component.
     */
    private static final int COMPASS_MULTIPLE = 4;
    private static final int DATA_X = 0;
    private static final int DATA_Y = 1;
    private static final int DATA_Z = 2;
    private static final int DEGRESS_360 = 360;
    /**
     * 180/π, converting radians to degrees.
     */
    private static final float ONE_EIGHTY_OVER_PI = 57.29578f;
    private static final int ORIENTATION_CHANGE_DELTA = 1;
    private static final int ORIENTATION_UNKNOWN = -1;
    public static final int ORI_0 = 0;
    public static final int ORI_180 = 180;
    public static final int ORI_270 = 270;
    private static final int ORI_45 = 45;
    public static final int ORI_90 = 90;
    private static final String TAG = "AccelerometerEnvironmentData";
    private static final int[] BEVELS = {BEVEL_45, BEVEL_135, BEVEL_225, BEVEL_315};
    private int mDirection;
    private float[] mAccelerometers = new float[ARRAY_SIZE];
    /**
     * Stays -1 until the first sample that passes the tilt test and avoids the diagonals; after
     * that it is always within 0..359.
     */
    private int mOrientation = ORIENTATION_UNKNOWN;

    public AccelerometerEnvironmentData(AbstractModelManager abstractModelManager) {
        super(abstractModelManager);
        this.mDirection = 0;
    }

    private int calDirection(int orientation) {
        // Rounds to the nearest right angle. For example, 100 gives 145/90 = 1, so 90; 350 gives
        // 395/90 = 4, so 360 % 360 = 0; an unknown -1 gives 44/90 = 0, so 0.
        return ((orientation + ORI_45) / ORI_90) * ORI_90 % DEGRESS_360;
    }

    private int calOrientation(float[] values) {
        float x = -values[0];
        float y = -values[1];
        float z = -values[2];
        int orientation = ORIENTATION_UNKNOWN;
        if (((y * y) + (x * x)) * COMPASS_MULTIPLE >= z * z) {
            // atan2 spans -180..180 degrees, so this yields -90..270, which the loops fold into
            // 0..359. Example: a raw sample (0, 9.8, 0) becomes x=0, y=-9.8, so atan2(9.8, 0) =
            // 90° and round = 0.
            int round = 90 - Math.round((float) Math.atan2(-y, x) * ONE_EIGHTY_OVER_PI);
            while (round >= DEGRESS_360) {
                round -= DEGRESS_360;
            }
            while (round < 0) {
                round += DEGRESS_360;
            }
            // Near a diagonal the orientation is ambiguous, so keep the previous one
            for (int bevel : BEVELS) {
                // Catches readings such as 134, 135 or 136 around 135.
                if (Math.abs(round - bevel) <= 1) {
                    return this.mOrientation;
                }
            }
            orientation = round;
        }
        // A flat sample leaves orientation at -1 and so returns the previous value, which is
        // itself -1 only if none has been accepted yet.
        return (orientation == ORIENTATION_UNKNOWN || orientation == this.mOrientation) ? this.mOrientation : orientation;
    }

    public synchronized void setAccelerometer(float[] values) {
        if (values == null) {
            Logger.info(TAG, "set Accelerometer null");
            return;
        }
        if (values.length < ARRAY_SIZE) {
            Logger.debug(TAG, "set_Accelerometer length ", "" + values.length);
            return;
        }
        float[] accelerometers = this.mAccelerometers;
        accelerometers[0] = values[0];
        accelerometers[1] = values[1];
        accelerometers[2] = values[2];
        this.mOrientation = calOrientation(accelerometers);
        this.mDirection = calDirection(this.mOrientation);
        // Listeners are notified for every valid sample, even when orientation and direction did
        // not change.
        notify(true);
    }

    /**
     * Returns a fresh copy, so callers cannot alter the stored sample.
     */
    public synchronized float[] getAccelerometer() {
        float[] result;
        result = new float[ARRAY_SIZE];
        float[] accelerometers = this.mAccelerometers;
        result[0] = accelerometers[0];
        result[1] = accelerometers[1];
        result[2] = accelerometers[2];
        return result;
    }

    public synchronized int getDirection() {
        return this.mDirection;
    }

    public synchronized int getOrientation() {
        return this.mOrientation;
    }

    /**
     * Before any tilted sample, direction is 0, so isVertical is true and isHorizontal is false.
     */
    public boolean isHorizontal() {
        int direction = this.mDirection;
        return direction == ORI_90 || direction == ORI_270;
    }

    public boolean isVertical() {
        int direction = this.mDirection;
        return direction == ORI_0 || direction == ORI_180;
    }
}
