package unnamed;

import android.view.animation.AccelerateInterpolator;

public class AngleMath {
    public static final int NONE = 0;
    private static final String TAG = CompassUtils.getAppPrefKey("MathUtil");
    private static AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public static boolean isEqualDouble(double d, double d2) {
        return Math.abs(d - d2) <= 1.0E-5d;
    }

    public static boolean isEqualFloat(float f, float f2) {
        return Math.abs(f - f2) <= 1.0E-5f;
    }

    public static boolean isZero(float f) {
        return Math.abs(f) < 1.0E-4f;
    }

    public static float[] vectorToAngles(float[] fArr) {
        float[] fArr2 = new float[4];
        // Fewer than three components gives four zeros. A zero-length vector gives NaN at indices
        // 1 to 3.
        if (fArr.length < 3) {
            return fArr2;
        }
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float sqrt = (float) Math.sqrt((f * f) + ((f2 * f2) + (f3 * f3)));
        // Index 0 is atan2(x, y), shifted below into [0, 360).
        fArr2[0] = (float) (Math.atan2(f, f2) * 180.0d / Math.PI);
        // The ratio is clamped because float rounding can push it just past ±1, where acos returns
        // NaN.
        fArr2[1] = (float) (((float) Math.acos(Math.min(1.0d, Math.max(-1.0d, f3 / sqrt)))) * 180.0f / Math.PI);
        if (fArr2[0] < 0.0f) {
            fArr2[0] = fArr2[0] + 360.0f;
        }
        fArr2[2] = (float) (Math.asin(f / sqrt) * 180.0d / Math.PI);
        fArr2[3] = (float) (Math.asin(f2 / sqrt) * 180.0d / Math.PI);
        return fArr2;
    }

    /**
     * Converts a quaternion whose fourth component is the scalar part to Euler angles in degrees.
     * When {@code z} is true the angles are remapped and rounded.
     */
    public static float[] quaternionToEuler(float[] fArr, boolean z) {
        // Null input or input shorter than four elements returns three zeros in either mode.
        float[] fArr2 = new float[3];
        if (z) {
            if (fArr != null && fArr.length >= 4) {
                // Reordered scalar-first. q and -q describe the same rotation, so flipping every
                // sign leaves the angles unchanged.
                float[] fArr3 = new float[4];
                float f = fArr[0];
                float f2 = fArr[1];
                float f3 = fArr[2];
                float f4 = fArr[3];
                // keep the scalar part non-negative
                if (f4 < 0.0f) {
                    fArr3[0] = -f4;
                    fArr3[1] = -f;
                    fArr3[2] = -f2;
                    fArr3[3] = -f3;
                } else {
                    fArr3[0] = f4;
                    fArr3[1] = f;
                    fArr3[2] = f2;
                    fArr3[3] = f3;
                }
                float doubledX = f * 2.0f;
                float doubledZ = f3 * 2.0f;
                // Computed from the raw, unflipped components. It replaces the heading when
                // |fArr[1]| exceeds 0.45.
                float fallbackYaw = (float) (Math.atan2((f2 * doubledX) - (f4 * doubledZ), (1.0f - (doubledX * f)) - (doubledZ * f3)) * 180.0d / 3.14f);
                float qw = fArr3[0];
                float qx = fArr3[1];
                float qy = fArr3[2];
                float qz = fArr3[3];
                float base = qw * 2.0f * qw - 1.0f;
                fArr2[0] = (float) (Math.atan2((qw * qz + qx * qy) * -2.0f, qx * 2.0f * qx + base) * 180.0d / 3.14f);
                fArr2[1] = (float) (Math.atan2((qw * qx + qy * qz) * -2.0f, qz * 2.0f * qz + base) * 180.0d / 3.14f);
                fArr2[2] = (float) (Math.asin((qx * qz - qw * qy) * 2.0f) * 180.0d / 3.14f);
                if (Math.abs(fArr[1]) > 0.45f) {
                    fArr2[0] = fallbackYaw;
                }
                if (fArr2[0] < 0.0f) {
                    fArr2[0] = fArr2[0] + 360.0f;
                }
                // Output order is heading, then the asin angle, then the second atan2 angle.
                float[] fArr4 = {fArr2[0], fArr2[2], fArr2[1]};
                if (fArr4[1] < 0.0f) {
                    fArr4[1] = -fArr4[1];
                } else {
                    fArr4[1] = 360.0f - fArr4[1];
                }
                fArr4[2] = 180.0f - fArr4[2];
                fArr2[0] = Math.round(fArr4[0]);
                fArr2[1] = Math.round(fArr4[1]);
                fArr2[2] = Math.round(fArr4[2]);
            }
            return fArr2;
        }
        quaternionToEulerInto(fArr, fArr2);
        return fArr2;
    }

    public static float average(float[] fArr) {
        int length = fArr.length;
        // An empty array averages to 0 rather than NaN.
        if (length == 0) {
            return 0.0f;
        }
        float f = 0.0f;
        for (int i = 0; i < length; i++) {
            f += fArr[i];
        }
        return f / length;
    }

    public static boolean isWithin(float f, float f2, float f3) {
        return Math.abs(f - f2) <= f3;
    }

    public static boolean isGreaterThan(float f, float f2) {
        // The first value must exceed the second by more than 1e-5, so nearly equal values do not
        // count as greater.
        return f - f2 > 1.0E-5f;
    }

    public static boolean isDifferenceAtLeast(float f, float f2) {
        return ((double) Math.abs(f2 - f)) >= 0.1d;
    }

    public static float normalizeAngle(float f) {
        // Adding 720 keeps inputs down to -720 non-negative before %, which takes the dividend's
        // sign: -30 gives 330.
        return (f + 720.0f) % 360.0f;
    }

    public static float invertAngle(float f) {
        // -30 gives 30, and 30 gives 330.
        return f <= 0.0f ? -f : 360.0f - f;
    }

    public static int roundToInt(float f) {
        // Rounds half away from zero: 2.5 gives 3, -2.5 gives -3.
        int i = (int) f;
        if (Math.abs(f - i) < 0.5f) {
            return i;
        }
        if (f < 0.0f) {
            return i - 1;
        }
        return i + 1;
    }

    public static float interpolateCoarseAngle(float f, float f2) {
        float f3 = f - f2;
        float f4 = f3;
        if (isGreaterThan(Math.abs(f3), 1.0f)) {
            f4 = f3 > 0.0f ? 1.0f : -1.0f;
        }
        // The default AccelerateInterpolator squares its input, so each call moves 0.25 of a gap
        // over 1 toward f, and 0.09 of a smaller one.
        return normalizeAngle(interpolator.getInterpolation(Math.abs(f3) > 1.0f ? 0.5f : 0.3f) * f3 + f2);
    }

    public static float interpolateDegreeAngle(float f, float f2) {
        float f3 = f - f2;
        // Unwraps the target so the step takes the short way around. With f 10 and f2 350, f
        // becomes 370, the gap is 20, and the result is 356.96.
        if (isGreaterThan(f3, 180.0f)) {
            f -= 360.0f;
        } else if (isGreaterThan((-180.0f) - f3, 0.0f)) {
            f += 360.0f;
        } else {
            Logger.debug(TAG, "setDegreeAngelWithoutAnimation", "other");
        }
        float f4 = f - f2;
        float f5 = f4;
        if (isGreaterThan(Math.abs(f4), 10.0f)) {
            f5 = f4 > 0.0f ? 10.0f : -10.0f;
        }
        return normalizeAngle(interpolator.getInterpolation(Math.abs(f4) > 10.0f ? 0.59f : 0.25f) * f4 + f2);
    }

    public static float interpolateFineAngle(float f, float f2) {
        float f3 = f - f2;
        if (isGreaterThan(f3, 180.0f)) {
            f -= 360.0f;
        } else if (isGreaterThan((-180.0f) - f3, 0.0f)) {
            f += 360.0f;
        } else {
            int i2 = Logger.FLAG;
        }
        float f5 = f - f2;
        float f6 = f5;
        if (isGreaterThan(Math.abs(f5), 0.2f)) {
            f6 = f5 > 0.0f ? 0.2f : -0.2f;
        }
        // Uses the same unwrapping as above, moving 0.25 of a gap over 0.2 and 0.09 of a smaller one.
        return normalizeAngle(interpolator.getInterpolation(Math.abs(f5) > 0.2f ? 0.5f : 0.3f) * f5 + f2);
    }

    public static void quaternionToEulerInto(float[] fArr, float[] fArr2) {
        // Output is left untouched for null or short input. Otherwise it needs at least three
        // elements.
        if (fArr != null && fArr.length >= 4) {
            float f = fArr[0];
            float f2 = fArr[1];
            float f3 = fArr[2];
            float f4 = fArr[3];
            float f3Squared = f3 * f3;
            float atan2 = (float) Math.atan2(((f4 * f3) + (f * f2)) * 2.0f, 1.0f - ((f2 * f2) + f3Squared) * 2.0f);
            float asin = (float) Math.asin(((f * f3) - (f4 * f2)) * 2.0f);
            float atan22 = (float) Math.atan2(((f2 * f3) + (f * f4)) * 2.0f, 1.0f - ((f4 * f4) + f3Squared) * 2.0f);
            fArr2[0] = invertAngle((atan2 * 180.0f) / 3.1415927f);
            fArr2[1] = invertAngle((asin * 180.0f) / 3.1415927f);
            fArr2[2] = invertAngle((atan22 * 180.0f) / 3.1415927f);
        }
    }
}
