/*
 * Watches orientation-sensor events for MagneticSensorController and reacts only to changes in the
 * event's accuracy. Each event shifts the controller's current accuracy into its previous slot and
 * pushes a changed value to the accuracy environment data. When the accuracy differs from the
 * controller's last checked mode and the controller says it needs calibration, the listener flags
 * calibration as needed. Null events, other sensor types and accuracy callbacks are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.huawei.compass.model.environmentdata.CalibrateEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;

/**
 * Reads the orientation sensor's accuracy for MagneticSensorController: a new accuracy goes to
 * OrientationAccuracyEnvironmentData, and one that needs calibration asks for it through
 * CalibrateEnvironmentData.
 */
class CompassSensorListener implements SensorEventListener {
    final MagneticSensorController controller;

    CompassSensorListener(MagneticSensorController controller) {
        this.controller = controller;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null || event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }
        int accuracy = event.accuracy;
        // The old value is copied before currentMode is overwritten, so the test below compares
        // against the previous event's accuracy, not this one's.
        this.controller.previousMode = this.controller.currentMode;
        this.controller.currentMode = accuracy;
        if (this.controller.previousMode != accuracy) {
            OrientationAccuracyEnvironmentData accuracyData = MagneticSensorController.getOrientationAccuracyData(this.controller);
            if (accuracyData != null) {
                accuracyData.setAccuracy(accuracy);
            }
        }
        // lastMode is reset on pause, so the first event after a resume checks again.
        if (this.controller.lastMode != accuracy) {
            // The mode is stored before the calibration test, so one accuracy value asks for
            // calibration at most once. With no calibration data present, the value is still
            // recorded and is not checked again.
            this.controller.lastMode = accuracy;
            CalibrateEnvironmentData calibrateData = MagneticSensorController.getCalibrateData(this.controller);
            if (calibrateData != null && this.controller.needsCalibration(accuracy)) {
                Logger.info(MagneticSensorController.TAG, "needs calibration, accuracy " + accuracy);
                calibrateData.setNeedCalibrate(CalibrateEnvironmentData.CALIBRATE_NEED);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
