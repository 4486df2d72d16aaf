/*
 * Reads the rotation vector sensor while resumed and converts each reading through MathUtil into
 * integer and float orientation arrays, which it publishes to OrientationEnvironmentData. It also
 * publishes the raw vector with its accuracy to RotationVectorEnvironmentData. Each event
 * overwrites the same mRotationVectors array, which is then handed to both MathUtil conversions
 * and to setRotationVector. Both data lookups are cached and retried while the model manager or
 * the data is missing.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;
import com.huawei.compass.model.environmentdata.RotationVectorEnvironmentData;
import com.huawei.compass.util.MathUtil;

/**
 * Rotation sensor controller,control rotation data.
 */
public class SpeedController extends BaseController {
    private static final String TAG = "COMPASS_APP_"
            + SpeedController.class.getSimpleName();

    /**
     * Initialize the params.
     * 
     * @param context evironment variable
     */
    public SpeedController(Context context) {
        super(context);
    }

    private SensorManager mSensorManager;

    private OrientationEnvironmentData mOrientationEnvironmentData;

    private RotationVectorEnvironmentData mRotationVectorEnvironmentData;

    /**
     * Holds the first four event values; the listener reads values[0] to values[3], so events must
     * carry at least four.
     */
    private float[] mRotationVectors = new float[4];

    /**
     * Last accuracy taken from an event, passed on together with the vector.
     */
    private int mAccuracy = 0;

    /**
     * Replaced at every event by the array that MathUtil.convertToOrientation returns.
     */
    private int[] mOrientations;

    {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Returns null until both the model manager and the data exist; a null result is retried on
     * the next event.
     */
    private OrientationEnvironmentData getOrientationEnvironmentData() {
        if (mOrientationEnvironmentData == null && getModelManager() != null) {
            mOrientationEnvironmentData = getModelManager()
                    .getEnvironmentData(OrientationEnvironmentData.class);
        }
        return mOrientationEnvironmentData;
    }

    /**
     * Follows the same caching rule as getOrientationEnvironmentData.
     */
    private RotationVectorEnvironmentData getRotationVectorEnvironmentData() {
        if (mRotationVectorEnvironmentData == null && getModelManager() != null) {
            mRotationVectorEnvironmentData = getModelManager()
                    .getEnvironmentData(RotationVectorEnvironmentData.class);
        }
        return mRotationVectorEnvironmentData;
    }

    /**
     * Do something on on this controller resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // Without a rotation vector sensor nothing is registered here, and orientation comes from
        // OrientationSensorController alone.
        if (sensor != null) {
            // The sampling period is 20000 microseconds, 20 ms.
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
            if (event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
                return;
            } else {
                mRotationVectors[0] = event.values[0];
                mRotationVectors[1] = event.values[1];
                mRotationVectors[2] = event.values[2];
                mRotationVectors[3] = event.values[3];
                mAccuracy = event.accuracy;
                // The integer orientation is computed even when no orientation data exists; the
                // float one is computed only when it does.
                mOrientations = MathUtil.convertToOrientation(mRotationVectors);

                OrientationEnvironmentData orientationEnvironmentData = getOrientationEnvironmentData();

                if (orientationEnvironmentData != null) {
                    float[] orientationsFloat = MathUtil.convertToOrientationFloat(mRotationVectors);
                    orientationEnvironmentData.setOrientationFloat(orientationsFloat);
                    orientationEnvironmentData.setOrientation(mOrientations);
                }
                // Published independently of the orientation data, so a missing
                // OrientationEnvironmentData does not stop rotation vector updates.
                RotationVectorEnvironmentData rotationVectorEnvironmentData = getRotationVectorEnvironmentData();
                if (rotationVectorEnvironmentData != null) {
                    rotationVectorEnvironmentData.setRotationVector(mRotationVectors, mAccuracy);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
}
