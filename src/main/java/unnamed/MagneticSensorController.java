/*
 * Tracks the magnetometer and accelerometer through motionListener, and the orientation sensor
 * through compassListener, while resumed. handleSensorEvent turns each magnetometer reading,
 * combined with the latest gravity values, into a field strength and publishes it to MagneticData.
 * needsCalibration decides from the accuracy and from stored timestamps whether recalibration
 * should be reported. onPause saves lastRecordTime to LastRunCompassEnvironmentData and onResume
 * restores it, so its one-hour timeout spans pauses.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.CalibrateEnvironmentData;
import com.huawei.compass.model.environmentdata.LastRunCompassEnvironmentData;
import com.huawei.compass.model.environmentdata.MagneticData;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;

public class MagneticSensorController extends BaseController {
    static final String TAG = CompassUtils.getAppPrefKey("MagneticSensorController");

    /**
     * Mode fields start at -1, which onPause also writes back as the reset value.
     */
    volatile int currentMode = -1;

    /**
     * Unlike currentMode and lastMode, this field is not reset by onPause.
     */
    volatile int previousMode = -1;

    int lastMode = -1;

    /**
     * Set the first time needsCalibration gets past its long-absence test; the field is private
     * and nothing here clears it, so it stays true for this controller's lifetime.
     */
    private boolean wasChecked = false;

    private CalibrateEnvironmentData calibrateData;

    private OrientationAccuracyEnvironmentData orientationAccuracyData;

    /**
     * Wall-clock millis of the last reading with accuracy above LOW. The value 1 lies more than an
     * hour in the past, so needsCalibration reports true until a good reading arrives.
     */
    private long lastRecordTime = 1L;

    /**
     * A 3x3 row-major matrix filled by SensorManager.getRotationMatrix and reused on every
     * magnetic event.
     */
    private final float[] rotationMatrix = new float[9];

    private final float[] inclinationMatrix = new float[9];

    /**
     * Latest accelerometer values; magnetic events are ignored until the first accelerometer event
     * arrives.
     */
    private float[] gravityValues = null;

    /**
     * Last published strength, which each new value is compared against.
     */
    private float magneticStrength = 0.0F;

    private final SensorEventListener motionListener = new MotionSensorListener(this);

    private final SensorEventListener compassListener = new CompassSensorListener(this);

    /**
     * Reads the inherited context field; field initializers run only after super(context) returns.
     */
    private final SensorManager sensorManager = context.getSystemService(SensorManager.class);

    /**
     * Accelerometer events only store their values. Magnetic events compute the strength and
     * publish it when a model manager exists.
     */
    static void handleSensorEvent(MagneticSensorController controller, SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            controller.gravityValues = sensorEvent.values;
            Logger.info(TAG, "TYPE_ACCELEROMETER onSensorChanged",
                "event data callback success");
        }
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float[] magneticValues = sensorEvent.values;
            // getRotationMatrix returns false when it cannot solve for the matrices, and then
            // nothing is published.
            if (controller.gravityValues != null && SensorManager.getRotationMatrix(controller.rotationMatrix,
                controller.inclinationMatrix, controller.gravityValues, magneticValues)) {
                // Field component along the second row of (inclination * rotation)
                float strength =
                    magneticValues[0] * (controller.inclinationMatrix[3] * controller.rotationMatrix[0]
                    + controller.inclinationMatrix[4] * controller.rotationMatrix[3] + controller.inclinationMatrix[5] * controller.rotationMatrix[6])
                    + magneticValues[1] * (controller.inclinationMatrix[3] * controller.rotationMatrix[1]
                    + controller.inclinationMatrix[4] * controller.rotationMatrix[4] + controller.inclinationMatrix[5] * controller.rotationMatrix[7])
                    + magneticValues[2] * (controller.inclinationMatrix[3] * controller.rotationMatrix[2]
                    + controller.inclinationMatrix[4] * controller.rotationMatrix[5] + controller.inclinationMatrix[5] * controller.rotationMatrix[8]);
                // Changes under 0.5 from the last published value are dropped. With 40.2 stored,
                // 40.6 is ignored, while 40.8 is stored and published, so slow drift is reported
                // once it adds up to 0.5.
                if (Math.abs(controller.magneticStrength - strength) < 0.5d) {
                    return;
                }
                controller.magneticStrength = strength;
                // A failure while building the log text is itself logged and does not stop the
                // update.
                try {
                    Logger.info(TAG, "MAGNETIC_FIELD onSensorChanged",
                        "event data X: " + sensorEvent.values[0] + " Y: " + sensorEvent.values[1] + " Z: "
                            + sensorEvent.values[2]);
                } catch (Exception e) {
                    Logger.error(TAG, StringUtils.newBuilder("onSensorChanged error ").append(e.getMessage()).toString());
                }
                if (controller.getModelManager() != null) {
                    controller.getModelManager().getEnvironmentData(MagneticData.class).setMagneticStrength(controller.magneticStrength);
                }
            }
        }
    }

    /**
     * Looks up the calibration data once and caches it. While no model manager exists it returns
     * null and tries again on the next call.
     */
    static CalibrateEnvironmentData getCalibrateData(MagneticSensorController controller) {
        AbstractModelManager abstractModelManager = controller.getModelManager();
        if (controller.calibrateData == null && abstractModelManager != null) {
            controller.calibrateData = abstractModelManager.getEnvironmentData(CalibrateEnvironmentData.class);
        }
        return controller.calibrateData;
    }

    /**
     * Uses the same lazy caching as getCalibrateData.
     */
    static OrientationAccuracyEnvironmentData getOrientationAccuracyData(MagneticSensorController controller) {
        AbstractModelManager abstractModelManager = controller.getModelManager();
        if (controller.orientationAccuracyData == null && abstractModelManager != null) {
            controller.orientationAccuracyData = abstractModelManager.getEnvironmentData(OrientationAccuracyEnvironmentData.class);
        }
        return controller.orientationAccuracyData;
    }

    public MagneticSensorController(Context context) {
        super(context);
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(motionListener);
        sensorManager.unregisterListener(compassListener);
        currentMode = -1;
        lastMode = -1;
        AbstractModelManager abstractModelManager = getModelManager();
        if (abstractModelManager != null) {
            // lastRecordTime is saved and reset to 1 only when a model manager exists; otherwise
            // the value carries over into the next resume.
            abstractModelManager.getEnvironmentData(LastRunCompassEnvironmentData.class).setLastRecordAccuracy(lastRecordTime);
            lastRecordTime = 1L;
        }
    }

    @Override
    public void onResume() {
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (magneticSensor != null) {
            // The accelerometer is registered only when a magnetometer exists.
            sensorManager.registerListener(motionListener, magneticSensor, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(motionListener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) {
            // 50000 is a sampling period in microseconds, that is 50 ms.
            sensorManager.registerListener(compassListener, sensor, 50000);
        }
        AbstractModelManager abstractModelManager = getModelManager();
        if (abstractModelManager != null) {
            lastRecordTime = abstractModelManager.getEnvironmentData(LastRunCompassEnvironmentData.class).getLastRecordAccuracy();
        }
    }

    /**
     * Returns false when there is no model manager. Accuracy runs from 0 (UNRELIABLE) to 3 (HIGH).
     */
    public boolean needsCalibration(int magnetometerAccuracy) {
        AbstractModelManager abstractModelManager = getModelManager();
        if (abstractModelManager == null) {
            return false;
        }
        LastRunCompassEnvironmentData lastRunCompassEnvironmentData = abstractModelManager.getEnvironmentData(LastRunCompassEnvironmentData.class);
        // On entry after a long absence, it returns true when enter minus exit exceeds 3600 s and
        // accuracy is below MEDIUM; for example, 7,200,000 ms is 7200 s. wasChecked stays false in
        // that case, so while the gap holds this repeats until accuracy reaches MEDIUM.
        if ((lastRunCompassEnvironmentData.getEnterCompass() - lastRunCompassEnvironmentData.getExitCompass()) / 1000L > 3600L
            && magnetometerAccuracy < SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM && !wasChecked) {
            return true;
        }
        wasChecked = true;
        // MEDIUM or HIGH accuracy refreshes the timestamp, which keeps the timeout test below
        // false.
        if (magnetometerAccuracy > SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
            lastRecordTime = System.currentTimeMillis();
        }
        // True if more than an hour has passed since the last MEDIUM-or-better reading, or if the
        // accuracy is 0 or 1. An accuracy below 0 is judged by the time test alone.
        return (System.currentTimeMillis() - lastRecordTime) / 1000L > 3600L
            || magnetometerAccuracy == SensorManager.SENSOR_STATUS_UNRELIABLE || magnetometerAccuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW;
    }
}
