/*
 * Reads the pressure sensor while resumed and stores each usable reading in
 * PressureSensorEnvironmentData. onResume registers the listener only if a pressure sensor exists,
 * and onPause unregisters it. Each reading passes through MathUtil.scaleFloat with 2, and a value
 * that MathUtil.isZero reports as zero is dropped, so the stored pressure keeps its last non-zero
 * value.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.huawei.compass.model.environmentdata.PressureSensorEnvironmentData;
import com.huawei.compass.util.MathUtil;

public class LocationController2 extends BaseController {
    private static final String TAG = "COMPASS_APP_"
            + LocationController2.class.getSimpleName();

    /**
     * Initialize the params.
     * 
     * @param context evironment variable
     */
    public LocationController2(Context context) {
        super(context);
    }

    private SensorManager mSensorManager;

    private PressureSensorEnvironmentData mPressureSensorEnvironmentData;

    {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Also checks getModelManager for null, so a lookup before the model manager exists returns
     * null and is tried again on the next event.
     */
    private PressureSensorEnvironmentData getPressureSensorEnvironmentData() {
        if (mPressureSensorEnvironmentData == null && getModelManager() != null) {
            mPressureSensorEnvironmentData = getModelManager()
                    .getEnvironmentData(PressureSensorEnvironmentData.class);
        }
        return mPressureSensorEnvironmentData;
    }

    /**
     * Do something on on this controller resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        if (sensor != null) {
            // 20000 is the sampling period in microseconds.
            mSensorManager.registerListener(mListtenr, sensor,
                    20000);
        }

    }

    /**
     * Do something on on this controller pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mListtenr);
    }

    /**
     * Listen the sensor changed.
     */
    public final SensorEventListener mListtenr = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Rejects a null event, a null sensor or value array, and an empty array before
            // values[0] is read.
            if (event == null || (event.sensor == null | event.values == null)) {
                return;
            } else if (event.values.length == 0) {
                return;
            }

            if (event.sensor.getType() != Sensor.TYPE_PRESSURE) {
                return;
            }
            PressureSensorEnvironmentData pressureSensorEnvironmentData = getPressureSensorEnvironmentData();
            if (pressureSensorEnvironmentData != null) {
                // Only the first value of the event is used.
                float pressure = MathUtil.scaleFloat(event.values[0], 2);
                if (!MathUtil.isZero(pressure)) {
                    pressureSensorEnvironmentData.setPressure(pressure);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
