/*
 * Static checks for sensors and related device features. Most return false for a null Context or a
 * missing SensorManager, and several log their result. Pressure support also depends on a country
 * system property read once at class load; when it reads "tw", one specific package must also be
 * installed. Usable pressure further depends on the multi-window split mode.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.huawei.android.os.SystemPropertiesEx;

public class SensorUtil {
    private static final String logTag = CompassUtils.getAppPrefKey("SensorUtil");
    /**
     * Read once when the class loads; the match ignores case, and an absent property gives "" and
     * so false.
     */
    private static final boolean isTwCountry = "tw".equalsIgnoreCase(SystemPropertiesEx.get("hbc.country", ""));

    /**
     * A gyroscope alone isn't enough: a magnetic-field sensor whose getVersion exceeds 1000 is
     * also required, with a second SensorManager lookup for it.
     */
    public static boolean hasGyroscope(Context context) {
        if (context == null) {
            return false;
        }
        SensorManager sensorManager = context.getSystemService(SensorManager.class);
        if (!(sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null)) {
            Logger.info(logTag, "not supportGyroscopeSensor");
            return false;
        }
        Logger.info(logTag, "supportGyroscopeSensor");
        SensorManager sensorManager2 = context.getSystemService(SensorManager.class);
        if (sensorManager2 == null) {
            return false;
        }
        Sensor sensor = sensorManager2.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        return sensor != null && sensor.getVersion() > 1000;
    }

    /**
     * Uses getApplicationInfo with MATCH_UNINSTALLED_PACKAGES, so a package uninstalled with its
     * data kept still counts. NameNotFoundException and any RuntimeException both yield false.
     */
    public static boolean isTotemWeatherInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            packageManager.getApplicationInfo("com.huawei.android.totemweather", PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean hasGravitySensor(Context context) {
        if (context == null) {
            return false;
        }
        SensorManager sensorManager = context.getSystemService(SensorManager.class);
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null;
    }

    public static boolean hasMagneticSensor(Context context) {
        if (context == null) {
            return false;
        }
        SensorManager sensorManager = context.getSystemService(SensorManager.class);
        if (sensorManager == null) {
            return false;
        }
        return sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;
    }

    public static boolean hasOrientationSensor(Context context) {
        if (context == null) {
            Logger.warn(logTag, "supportOrientationSensor: null context.");
            return false;
        }
        SensorManager sensorManager = context.getSystemService(SensorManager.class);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            Logger.info(logTag, StringUtils.of("supportOrientationSensor: ").append(sensor != null).toString());
            return sensor != null;
        } else {
            Logger.warn(logTag, "supportOrientationSensor: null sensorManager.");
            return false;
        }
    }

    /**
     * Needs a pressure sensor and, only when the country flag is set, the package checked by
     * isTotemWeatherInstalled.
     */
    public static boolean hasPressureSensor(Context context) {
        if (context == null) {
            return false;
        }
        SensorManager sensorManager = context.getSystemService(SensorManager.class);
        if (sensorManager == null) {
            return false;
        }
        return sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null && (!isTwCountry || isTotemWeatherInstalled(context));
    }

    /**
     * Left-right split is checked first and counts as usable, so it wins even if one-third split
     * is also reported; one-third split alone is not usable, and every other mode is.
     */
    public static boolean hasUsablePressureSensor(Context context) {
        if (!hasPressureSensor(context)) {
            return false;
        }
        if (MultiWindowParams.isSplitLeftRight()) {
            return true;
        }
        if (MultiWindowParams.isSplitOneThird()) {
            return false;
        }
        return true;
    }

    /**
     * The context is dereferenced without a null check, so callers must pass a non-null one.
     */
    public static boolean hasRotationVectorSensor(Context context) {
        SensorManager sensorManager = context.getSystemService(SensorManager.class);
        if (sensorManager == null) {
            return false;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        Logger.info(logTag, StringUtils.of("supportRotationVectorSensor: ").append(sensor != null).toString());
        return sensor != null;
    }
}
