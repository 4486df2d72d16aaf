package com.huawei.compass.util;

import android.view.animation.AccelerateInterpolator;

import java.math.BigDecimal;
import java.util.Arrays;

public class MathUtil {

    private final static double TOLERANCE = 0.0001;

    private final static float FLOAT_TOLERANCE = 0.0001f;

    private static AccelerateInterpolator mInterpolator = new AccelerateInterpolator();

    public static boolean isZero(double num) {
        // Strict: exactly 0.0001 is not zero. NaN is never zero.
        if (Math.abs(num - 0.0) < TOLERANCE) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isZero(float num) {
        if (Math.abs(num - 0.0f) < FLOAT_TOLERANCE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * BigDecimal(float) keeps the exact binary value, so a printed half may round either way.
     * 0.125f is exact and becomes 0.13 at scale 2. NaN or infinity throws NumberFormatException.
     */
    public static float scaleFloat(float src, int scale) {
        BigDecimal decimal = new BigDecimal(src);
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static boolean equalDouble(double d1, double d2) {
        // Inclusive: a difference of exactly 1e-5 counts as equal. A NaN difference fails the >
        // test, so NaN compares equal to anything.
        if ((Math.abs(d1 - d2) > 0.00001)) {
            return false;
        }
        return true;
    }

    public static boolean equalFloat(float f1, float f2) {
        if (Math.abs(f1 - f2) > 1e-5f) {
            return false;
        }
        return true;
    }

    public static boolean isBiggerFloat(float f1, float f2) {
        // A difference within 1e-5 counts as neither bigger nor smaller.
        if (f1 - f2 > 1e-5f) {
            return true;
        }
        return false;
    }

    public static boolean isSmallerFloat(float f1, float f2) {
        if (f2 - f1 > 1e-5f) {
            return true;
        }
        return false;
    }

    /**
     * Unified processing rules:0~0.5 - 0; 0.5+~1 - 1; -0.5~ -1 +0. e.g. :
     * 0.2->0;0->0;-0.4->0;0.8->1;2.3->2;-0.8->-1; -2.25->-2*
     *
     * @param value Rounding values
     * @return int values
     */
    public static int scaleFloatToInt(float value) {
        int result = 0;
        // Halves round away from zero: 2.5 gives 3 and -2.5 gives -3.
        if (Math.abs(value - (int) value) < 0.5) {
            result = (int) value;

        } else {
            if (value < 0) {
                result = (int) value - 1;
            }
            else {
                result = (int) value + 1;
            }
        }
        return result;
    }

    /**
     * values is(-180-180) convert values(0-360) on orientation
     *
     * @param value Target correction values
     * @return (0-360) correct values
     */
    public static float convert180To360Float(float value) {
        // Mirrors the sign so the result runs in [0, 360]. For example, -90 gives 90, 90 gives
        // 270, and both 180 and -180 give 180.
        return value <= 0 ? -value : 360f - value;
    }


    // Square root of the summed squared deviations from the average
    public static float computeVariance(int[] values) {
        // An empty array divides 0 by 0 to give NaN, but the second loop never runs, so the result
        // is 0.
        int[] sortedValues = values.clone();
        Arrays.sort(sortedValues);
        int len = sortedValues.length;

        float average = 0;
        for (int i = 0; i < len; i++) {
            average += values[i];
        }
        average /= (float) len;
        float sum = 0.0f;
        for (int i = 0; i < len; i++) {
            sum += (average - values[i]) * (average - values[i]);
        }
        return (float) Math.sqrt(sum);
    }

    public static float[] convertTo(float[] acceleration) {

        final float ax = acceleration[0];
        final float ay = acceleration[1];
        final float az = acceleration[2];
        final float g2 = (float) Math.sqrt(az * az + ay * ay + ax * ax);

        float[] values = new float[4];

        // Rounding can push az/g2 slightly past ±1, where acos would return NaN. A zero vector
        // still gives NaN.
        double cos = az / g2;
        if (cos > 1) {
            cos = 1;
        } else if (cos < -1) {
            cos = -1;
        }
        float rad = (float) Math.acos(cos);

        // values[0] is atan2(ax, ay) in degrees moved into [0, 360). values[1] is the angle from
        // the z axis, 0 to 180.
        values[0] = 180 * (float) (Math.atan2(ax, ay) / Math.PI);
        values[1] = (float) (180 * rad / Math.PI);

        if (values[0] < 0) {
            values[0] += 360F;
        }

        // values[2] and values[3] lie in [-90, 90].
        values[2] = (float) (180 * (float) Math.asin(ax / g2) / Math.PI);
        values[3] = (float) (180 * (float) Math.asin(ay / g2) / Math.PI);

        return values;

    }


    public static float setDegreeAngelWithoutAnimation(float angelY,
                                                       float currentAngelY) {
        float toAngelY = angelY;
        // Takes the shorter way around. From 350 toward 10 the target becomes 370, so the distance
        // is 20 rather than -340.
        if (isBiggerFloat((toAngelY - currentAngelY), 180)) {
            toAngelY -= 360;
        } else if (isSmallerFloat((toAngelY - currentAngelY), -180)) {
            toAngelY += 360;
        }

        // The distance moves the angle and picks the interpolator input.
        float distance = toAngelY - currentAngelY;
        // With the default factor, AccelerateInterpolator returns t*t, so 0.25 moves 6.25% of the
        // distance and 0.59 about 34.8%. 350 toward 370 gives 356.96.
        float input = mInterpolator
                .getInterpolation((Math.abs(distance) > 10.0f) ? 0.59f : 0.25f);
        float newAngelY = normalizeDegree(currentAngelY
                + (input * distance));

        return newAngelY;
    }

    public static float setRadiusAnimation(float resultRadius, float oldRadius) {
        float distance = resultRadius - oldRadius;
        float input = mInterpolator
                .getInterpolation((Math.abs(distance) > 1.0f) ? 0.5f : 0.3f);
        // The radius is also reduced modulo 360 like an angle.
        float newValues = normalizeDegree(oldRadius + (input * distance));

        return newValues;
    }

    public static float setDegreeAnimation(float resultAngle, float oldAngle) {
        float distance = resultAngle - oldAngle;
        // The step is 0.09 (0.3 squared) or 0.25 (0.5 squared) of the distance. There is no ±180
        // wrap, so 350 toward 10 moves to 265.
        float input = mInterpolator
                .getInterpolation((Math.abs(distance) > 1.0f) ? 0.5f : 0.3f);
        float newValues = normalizeDegree(oldAngle + (input * distance));

        return newValues;
    }

    public static float setAngelYAnimation(float angelY, float currentAngelY) {
        float toAngelY = angelY;
        if (isBiggerFloat((toAngelY - currentAngelY), 180)) {
            toAngelY -= 360;
        } else if (isSmallerFloat((toAngelY - currentAngelY), -180)) {
            toAngelY += 360;
        }

        float distance = toAngelY - currentAngelY;
        // The step is 9% or 25% of the shortest-way distance, depending on the distance.
        float input = mInterpolator
                .getInterpolation((Math.abs(distance) > 0.2f) ? 0.5f : 0.3f);
        float newAngelY = normalizeDegree(currentAngelY
                + (input * distance));

        return newAngelY;
    }

    /**
     * Normalize a degree.
     * Given 0 < degrees < +Inf, return degrees%360 or equally +n * 360; -180 < degressz < 0 , return degrees+360
     */
    public static float normalizeDegree(float degree) {
        // Java % keeps the sign of the dividend, so the result is in [0, 360) only for degree >=
        // -720. For example, -100 gives 260, but -800 gives -80.
        return (degree + 720.0f) % 360.0f;
    }


    /**
     * Converting quaternions to orientation sensor value  { ax, ay, az } = x, y, z axis orientation angular changes
     *
     * @param quaternion quaternion values {w, x, y, z}
     * @return orientation angles in degrees (0-360)
     */
    public static float[] convertToOrientationFloat(float[] quaternion) {
        float[] results = new float[3];
        convertToOrientation(quaternion, results);
        return results;
    }

    /**
     * Converts a quaternion to orientation angles rounded to int.
     *
     * @param quaternion quaternion values {w, x, y, z}
     * @return orientation angles in degrees (0-360)
     */
    public static int[] convertToOrientation(float[] quaternion) {
        float[] results = new float[3];
        convertToOrientation(quaternion, results);
        // Rounding can turn 359.6 into 360, so 360 can appear as well as 0.
        int mOrientationX = MathUtil.scaleFloatToInt(results[0]);
        int mOrientationY = MathUtil.scaleFloatToInt(results[1]);
        int mOrientationZ = MathUtil.scaleFloatToInt(results[2]);
        return new int[]{mOrientationX, mOrientationY, mOrientationZ};
    }


    public static void convertToOrientation(float[] quaternion, float[] results) {
        final float aw = quaternion[0];
        final float ax = quaternion[1];
        final float ay = quaternion[2];
        final float az = quaternion[3];

        // Quaternion (w, x, y, z) to Euler angles, then mapped from (-180, 180] to 0-360 degrees
        double angle_x = Math.atan2(2 * (aw * ax + az * ay), 1 - 2 * (ax * ax + ay * ay));
        // asin limits this angle to [-90, 90]. After mapping, -30 becomes 30 and 30 becomes 330.
        double angle_y = Math.asin(2 * (aw * ay - az * ax));
        double angle_z = Math.atan2(2 * (aw * az + ax * ay), 1 - 2 * (az * az + ay * ay));

        float mAngleX = (float) (180 * angle_x / Math.PI);
        float mAngleY = (float) (180 * angle_y / Math.PI);
        float mAngleZ = (float) (180 * angle_z / Math.PI);

        mAngleX = MathUtil.convert180To360Float(mAngleX);
        mAngleY = MathUtil.convert180To360Float(mAngleY);
        mAngleZ = MathUtil.convert180To360Float(mAngleZ);

        results[0] = mAngleX;
        results[1] = mAngleY;
        results[2] = mAngleZ;

    }
}
