/*
 * Turns each orientation-sensor event into the controller's angle arrays. It stores the raw
 * values, swaps and remaps the second and third angles, and rounds all three. It then publishes
 * the float and rounded arrays to the environment data when available, and asks MultiWindowHelper
 * to refresh the rotation. Other sensor types and accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;

class OrientationSensorListener implements SensorEventListener {
    final OrientationSensorController controller;

    OrientationSensorListener(OrientationSensorController controller) {
        this.controller = controller;
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent event) {
        // Values are azimuth, pitch, roll.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            this.controller.rawOrientation[0] = event.values[0];
            this.controller.rawOrientation[1] = event.values[1];
            this.controller.rawOrientation[2] = event.values[2];
            // The adjusted array takes values[2] at index 1 and values[1] at index 2.
            this.controller.orientation[0] = this.controller.rawOrientation[0];
            this.controller.orientation[1] = this.controller.rawOrientation[2];
            this.controller.orientation[2] = this.controller.rawOrientation[1];
            // Index 1 maps a negative value to its magnitude and any other value to 360 minus it:
            // -30 gives 30, 30 gives 330 and 0 gives 360.
            if (this.controller.orientation[1] < 0.0f) {
                this.controller.orientation[1] = -this.controller.orientation[1];
            } else {
                this.controller.orientation[1] = 360.0f - this.controller.orientation[1];
            }
            // Index 2 becomes 180 minus the value: -90 gives 270 and 45 gives 135.
            this.controller.orientation[2] = 180.0f - this.controller.orientation[2];
            // Math.round rounds halves upward, so 12.5 gives 13 and -12.5 gives -12.
            this.controller.roundedOrientation[0] = Math.round(this.controller.orientation[0]);
            this.controller.roundedOrientation[1] = Math.round(this.controller.orientation[1]);
            this.controller.roundedOrientation[2] = Math.round(this.controller.orientation[2]);
            try {
                Logger.info(OrientationSensorController.TAG, "ORIENTATION onSensorChanged", "event data X: " + event.values[0] + " Y: " + event.values[1] + " Z: " + event.values[2]);
            } catch (Exception e) {
                Logger.error(OrientationSensorController.TAG, StringUtils.newBuilder("onSensorChanged error ").append(e.getMessage()).toString());
            }
            // The same controller arrays are refilled on every event.
            OrientationEnvironmentData orientationData = OrientationSensorController.getOrientationData(this.controller);
            if (orientationData != null) {
                orientationData.setOrientationFloat(this.controller.orientation);
                orientationData.setOrientation(this.controller.roundedOrientation);
            }
            MultiWindowHelper.getInstance().refreshRotation();
        }
    }
}
