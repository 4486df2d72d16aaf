/*
 * Base sensor listener that registers accelerometer, gravity and one heading sensor with the
 * system SensorManager and leaves onSensorChanged to subclasses. registerSensors and
 * unregisterSensors are meant to pair, and unregistering removes this listener from all of its
 * sensors in one call. Both methods return without effect when no SensorManager was obtained.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public abstract class OrientationSensorListener2 implements SensorEventListener {
    private static final String TAG = CompassUtils.getAppPrefKey("SensorListener");

    protected SensorManager sensorManager;

    public OrientationSensorListener2(Context context) {
        sensorManager = context.getSystemService(SensorManager.class);
    }

    public void registerSensors(Context context) {
        if (context == null) {
            return;
        }
        if (sensorManager == null) {
            return;
        }
        // Accelerometer and gravity are each optional and registered only when the device reports
        // one, both at the UI rate.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometerSensor != null) {
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
        }
        Sensor gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (gravitySensor != null) {
            sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_UI);
        }
        Sensor compassSensor = null;
        // The heading source is picked by priority: the orientation sensor if SensorUtil reports
        // one, otherwise rotation vector, otherwise none. With none, only accelerometer and
        // gravity stay registered. The chosen sensor runs at the faster game rate.
        if (SensorUtil.hasOrientationSensor(context)) {
            Logger.debug(TAG, "init: use TYPE_ORIENTATION");
            compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        } else if (SensorUtil.hasRotationVectorSensor(context)) {
            Logger.debug(TAG, "init: use TYPE_ROTATION_VECTOR");
            compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        } else {
            Logger.warn(TAG, "init: run without ORIENTATION or ROTATION sensor.");
        }
        if (compassSensor == null) {
            return;
        }
        sensorManager.registerListener(this, compassSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void unregisterSensors() {
        Logger.debug(TAG, "unregister SensorManager");
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }
}
