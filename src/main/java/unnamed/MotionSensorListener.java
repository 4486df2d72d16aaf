/*
 * Passes sensor readings to MagneticSensorController's static handler, bound to the controller
 * given at construction. Events lacking a sensor or values are dropped.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Hands magnetometer and accelerometer events to MagneticSensorController, which turns them into
 * the field strength.
 */
class MotionSensorListener implements SensorEventListener {
    final MagneticSensorController controller;

    MotionSensorListener(MagneticSensorController controller) {
        this.controller = controller;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events without a sensor or values are dropped here, so the handler never sees them.
        if (event != null && event.sensor != null && event.values != null) {
            MagneticSensorController.handleSensorEvent(this.controller, event);
        }
    }

    /**
     * Accuracy changes are ignored; only readings are forwarded.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
