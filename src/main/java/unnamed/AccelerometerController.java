/*
 * Feeds accelerometer readings into shared environment data while the screen is active. onResume
 * registers one SensorDataListener for the default accelerometer and gravity sensors at the UI
 * delay, and skips any sensor the device lacks. onPause unregisters that listener. The listener
 * writes each accepted reading into the AccelerometerEnvironmentData that fetchAccelerometerData
 * takes from the model manager and caches on this controller.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;

public class AccelerometerController extends BaseController {
   private AccelerometerEnvironmentData accelerometerData;
   private final SensorEventListener listener = new SensorDataListener(this);
   /**
    * Field initializers run after the BaseController constructor, so the context is read only once
    * super(context) has returned.
    */
   private SensorManager sensorManager = this.context.getSystemService(SensorManager.class);

   public AccelerometerController(Context context) {
      super(context);
   }

   /**
    * Static so the listener can reach the cache. A null manager or a null lookup result leaves the
    * field empty, so the lookup is tried again on the next sensor event.
    */
   static AccelerometerEnvironmentData fetchAccelerometerData(AccelerometerController controller) {
      AbstractModelManager manager = controller.getModelManager();
      if (controller.accelerometerData == null && manager != null) {
         controller.accelerometerData = manager.getEnvironmentData(AccelerometerEnvironmentData.class);
      }

      return controller.accelerometerData;
   }

   @Override
   public void onPause() {
      SensorManager manager = this.sensorManager;
      if (manager != null) {
         // One call detaches the listener from both sensors, because the same listener object was
         // registered for each.
         manager.unregisterListener(this.listener);
      }
   }

   @Override
   public void onResume() {
      SensorManager manager = this.sensorManager;
      if (manager != null) {
         Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
         if (accelerometer != null) {
            this.sensorManager.registerListener(this.listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
         }

         Sensor gravity = this.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
         if (gravity != null) {
            this.sensorManager.registerListener(this.listener, gravity, SensorManager.SENSOR_DELAY_UI);
         }
      }
   }
}
