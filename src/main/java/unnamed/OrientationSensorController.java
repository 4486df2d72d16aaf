package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.huawei.compass.CompassApp;
import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;

public class OrientationSensorController extends BaseController {
    static final String TAG = "OrientationSensorController";
    /**
     * Angles after the listener's swap and remap.
     */
    float[] orientation = new float[3];
    private OrientationEnvironmentData orientationData;
    private SensorManager sensorManager;
    private SensorEventListener sensorListener = new OrientationSensorListener(this);
    /**
     * The adjusted angles rounded to whole degrees.
     */
    int[] roundedOrientation = new int[3];
    /**
     * The angles exactly as the sensor reported them.
     */
    float[] rawOrientation = new float[3];
    private static OrientationSensorController instance;

    /**
     * The process-wide controller on the application context, for work outside the activity (the
     * service card); the activity builds its own.
     */
    public static synchronized OrientationSensorController getInstance() {
        // The method is synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new OrientationSensorController(CompassApp.getAppContext());
        }
        return instance;
    }

    /**
     * Stops the orientation sensor, as a pause does.
     */
    public void stop() {
        onPause();
    }

    public OrientationSensorController(Context context) {
        super(context);
        // getSystemService may return null, which onPause and onResume check before use.
        this.sensorManager = context.getSystemService(SensorManager.class);
    }

    @Override
    public void onPause() {
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this.sensorListener);
        }
    }

    @Override
    public void onResume() {
        if (this.sensorManager != null) {
            Sensor orientationSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (orientationSensor != null) {
                Logger.info(TAG, "TYPE_ORIENTATION  register");
                this.sensorManager.registerListener(this.sensorListener, orientationSensor, 50000);
            }
        }
    }

    /**
     * Caches the data once found. While no model manager exists it returns null and tries again on
     * the next call.
     */
    static OrientationEnvironmentData getOrientationData(OrientationSensorController controller) {
        AbstractModelManager modelManager = controller.getModelManager();
        if (controller.orientationData == null && modelManager != null) {
            controller.orientationData = modelManager.getEnvironmentData(OrientationEnvironmentData.class);
        }
        return controller.orientationData;
    }
}
