/*
 * Static helpers for angles in degrees: tolerance comparisons, conversion of a 3-vector or a
 * quaternion to angles, and stepping a current angle toward a target on the wrap-around 0–360
 * scale. The three interpolate methods share one static AccelerateInterpolator and pass their
 * result through normalizeAngle. quaternionToEuler either remaps and rounds its angles itself or
 * delegates to quaternionToEulerInto.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;

public class AngleMath {
    public static final int NONE = 0;
    /**
     * Tag passed to Logger.debug by interpolateDegreeAngle.
     */
    private static final String TAG = CompassUtils.getAppPrefKey("MathUtil");
    /**
     * Built with the default factor, so getInterpolation(t) returns t*t; each interpolate method
     * uses it to turn a fixed input into a step fraction.
     */
    private static AccelerateInterpolator interpolator = new AccelerateInterpolator();

    /**
     * Inclusive tolerance of 1e-5, so values exactly 1e-5 apart count as equal.
     */
    public static boolean isEqualDouble(double a, double b) {
        return Math.abs(a - b) <= 1.0E-5d;
    }

    public static boolean isEqualFloat(float a, float b) {
        return Math.abs(a - b) <= 1.0E-5f;
    }

    /**
     * Strict and looser than the equality helpers: 0.00009 is zero, 0.0001 is not.
     */
    public static boolean isZero(float value) {
        return Math.abs(value) < 1.0E-4f;
    }

    /**
     * Returns four angles: heading in [0,360), angle from the +z axis in [0,180], then the asin
     * tilts of x and y in [-90,90]. An input shorter than 3 returns all zeros. A zero vector gives
     * heading 0 and NaN in the other three, since length is 0.
     */
    public static float[] vectorToAngles(float[] vector) {
        float[] angles = new float[4];
        if (vector.length < 3) {
            return angles;
        }
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        float length = (float) Math.sqrt((x * x) + ((y * y) + (z * z)));
        // atan2(x, y) measures from the +y axis toward +x, so (1, 0, 0) gives 90 and (0, 1, 0)
        // gives 0.
        angles[0] = (float) (Math.atan2(x, y) * 180.0d / Math.PI);
        // The clamp keeps rounding error from pushing z/length outside the domain of acos.
        angles[1] = (float) (((float) Math.acos(Math.min(1.0d, Math.max(-1.0d, z / length)))) * 180.0f / Math.PI);
        if (angles[0] < 0.0f) {
            angles[0] = angles[0] + 360.0f;
        }
        angles[2] = (float) (Math.asin(x / length) * 180.0d / Math.PI);
        angles[3] = (float) (Math.asin(y / length) * 180.0d / Math.PI);
        return angles;
    }

    /**
     * Converts a quaternion whose fourth component is the scalar part to Euler angles in degrees.
     * When {@code remap} is true the angles are remapped and rounded.
     */
    public static float[] quaternionToEuler(float[] quaternion, boolean remap) {
        float[] angles = new float[3];
        if (remap) {
            if (quaternion != null && quaternion.length >= 4) {
                float[] scalarFirst = new float[4];
                float x = quaternion[0];
                float y = quaternion[1];
                float z = quaternion[2];
                float w = quaternion[3];
                // keep the scalar part non-negative
                if (w < 0.0f) {
                    scalarFirst[0] = -w;
                    scalarFirst[1] = -x;
                    scalarFirst[2] = -y;
                    scalarFirst[3] = -z;
                } else {
                    scalarFirst[0] = w;
                    scalarFirst[1] = x;
                    scalarFirst[2] = y;
                    scalarFirst[3] = z;
                }
                float doubledX = x * 2.0f;
                float doubledZ = z * 2.0f;
                // Computed from the raw, unflipped components. It replaces the heading when
                // |quaternion[1]| exceeds 0.45.
                float fallbackYaw = (float) (Math.atan2((y * doubledX) - (w * doubledZ), (1.0f - (doubledX * x)) - (doubledZ * z)) * 180.0d / 3.14f);
                float qw = scalarFirst[0];
                float qx = scalarFirst[1];
                float qy = scalarFirst[2];
                float qz = scalarFirst[3];
                // Shared term 2qw² − 1 used in both atan2 denominators.
                float base = qw * 2.0f * qw - 1.0f;
                angles[0] = (float) (Math.atan2((qw * qz + qx * qy) * -2.0f, qx * 2.0f * qx + base) * 180.0d / 3.14f);
                angles[1] = (float) (Math.atan2((qw * qx + qy * qz) * -2.0f, qz * 2.0f * qz + base) * 180.0d / 3.14f);
                angles[2] = (float) (Math.asin((qx * qz - qw * qy) * 2.0f) * 180.0d / 3.14f);
                if (Math.abs(quaternion[1]) > 0.45f) {
                    angles[0] = fallbackYaw;
                }
                if (angles[0] < 0.0f) {
                    angles[0] = angles[0] + 360.0f;
                }
                // Order becomes heading, the asin term, then the second atan2 term.
                float[] reordered = {angles[0], angles[2], angles[1]};
                // Same mapping as invertAngle: −30 becomes 30 and 30 becomes 330.
                if (reordered[1] < 0.0f) {
                    reordered[1] = -reordered[1];
                } else {
                    reordered[1] = 360.0f - reordered[1];
                }
                reordered[2] = 180.0f - reordered[2];
                // Math.round yields whole numbers, so remapped results carry no fraction.
                angles[0] = Math.round(reordered[0]);
                angles[1] = Math.round(reordered[1]);
                angles[2] = Math.round(reordered[2]);
            }
            return angles;
        }
        // Without remap the conversion is left to quaternionToEulerInto, which leaves the zeros in
        // place for a null or short quaternion.
        quaternionToEulerInto(quaternion, angles);
        return angles;
    }

    /**
     * An empty array returns 0 instead of dividing 0 by 0, which would give NaN.
     */
    public static float average(float[] values) {
        int length = values.length;
        if (length == 0) {
            return 0.0f;
        }
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum += values[i];
        }
        return sum / length;
    }

    public static boolean isWithin(float a, float b, float tolerance) {
        return Math.abs(a - b) <= tolerance;
    }

    /**
     * True only when a exceeds b by more than 1e-5, so near-equal values are not greater.
     */
    public static boolean isGreaterThan(float a, float b) {
        return a - b > 1.0E-5f;
    }

    /**
     * Fixed inclusive threshold of 0.1, checked in double.
     */
    public static boolean isDifferenceAtLeast(float a, float b) {
        return ((double) Math.abs(b - a)) >= 0.1d;
    }

    /**
     * Adding 720 keeps the % operand non-negative for inputs above −720: −30 gives 330 and 370
     * gives 10. For −800 Java's % keeps the sign and returns −80.
     */
    public static float normalizeAngle(float angle) {
        return (angle + 720.0f) % 360.0f;
    }

    /**
     * Mirrors the direction into [0,360): −45 gives 45, 45 gives 315, 0 stays 0.
     */
    public static float invertAngle(float angle) {
        return angle <= 0.0f ? -angle : 360.0f - angle;
    }

    /**
     * Rounds half away from zero: 2.4 gives 2, 2.5 gives 3, −2.5 gives −3.
     */
    public static int roundToInt(float value) {
        int truncated = (int) value;
        if (Math.abs(value - truncated) < 0.5f) {
            return truncated;
        }
        if (value < 0.0f) {
            return truncated - 1;
        }
        return truncated + 1;
    }

    /**
     * No unwrapping across 0/360 here, so the gap is the plain difference target − current.
     */
    public static float interpolateCoarseAngle(float target, float current) {
        float delta = target - current;
        // The default AccelerateInterpolator squares its input, so each call moves 0.25 of a gap
        // over 1 toward target, and 0.09 of a smaller one.
        return normalizeAngle(interpolator.getInterpolation(Math.abs(delta) > 1.0f ? 0.5f : 0.3f) * delta + current);
    }

    public static float interpolateDegreeAngle(float target, float current) {
        float delta = target - current;
        // Unwraps the target so the step takes the short way around. With target 10 and current
        // 350, target becomes 370, the gap is 20, and the result is 356.96.
        if (isGreaterThan(delta, 180.0f)) {
            target -= 360.0f;
        } else if (isGreaterThan((-180.0f) - delta, 0.0f)) {
            target += 360.0f;
        } else {
            // Reached when the gap already lies within ±180 and needs no unwrapping.
            Logger.debug(TAG, "setDegreeAngelWithoutAnimation", "other");
        }
        float step = target - current;
        // Step fraction is 0.59² = 0.3481 for gaps over 10 degrees and 0.25² = 0.0625 otherwise.
        return normalizeAngle(interpolator.getInterpolation(Math.abs(step) > 10.0f ? 0.59f : 0.25f) * step + current);
    }

    public static float interpolateFineAngle(float target, float current) {
        float delta = target - current;
        if (isGreaterThan(delta, 180.0f)) {
            target -= 360.0f;
        } else if (isGreaterThan((-180.0f) - delta, 0.0f)) {
            target += 360.0f;
        }
        float step = target - current;
        // Uses the same unwrapping as above, moving 0.25 of a gap over 0.2 and 0.09 of a smaller one.
        return normalizeAngle(interpolator.getInterpolation(Math.abs(step) > 0.2f ? 0.5f : 0.3f) * step + current);
    }

    /**
     * Writes into the caller's array, which must hold at least 3 elements. The array is left
     * untouched when the quaternion is null or shorter than 4. Each angle passes through
     * invertAngle, so a value in [−180,180] lands in [0,360].
     */
    public static void quaternionToEulerInto(float[] quaternion, float[] angles) {
        if (quaternion != null && quaternion.length >= 4) {
            float x = quaternion[0];
            float y = quaternion[1];
            float z = quaternion[2];
            float w = quaternion[3];
            float zSquared = z * z;
            float atan2 = (float) Math.atan2(((w * z) + (x * y)) * 2.0f, 1.0f - ((y * y) + zSquared) * 2.0f);
            float asin = (float) Math.asin(((x * z) - (w * y)) * 2.0f);
            float atan22 = (float) Math.atan2(((y * z) + (x * w)) * 2.0f, 1.0f - ((w * w) + zSquared) * 2.0f);
            angles[0] = invertAngle((atan2 * 180.0f) / (float) Math.PI);
            angles[1] = invertAngle((asin * 180.0f) / (float) Math.PI);
            angles[2] = invertAngle((atan22 * 180.0f) / (float) Math.PI);
        }
    }
}
