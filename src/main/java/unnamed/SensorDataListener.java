/*
 * Receives accelerometer and gravity events for its AccelerometerController and copies the raw
 * values into the controller's environment data. Accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;

class SensorDataListener implements SensorEventListener {
   final AccelerometerController owner;

   SensorDataListener(AccelerometerController owner) {
      this.owner = owner;
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      // Events missing a sensor or values are dropped, as are all events while no environment data
      // is available.
      if (event != null && event.sensor != null && event.values != null) {
         AccelerometerEnvironmentData data = AccelerometerController.fetchAccelerometerData(this.owner);
         if (data != null) {
            // accelerometer (type 1) or gravity (type 9) data, depending on MultiWindowParams.isInMultiWindow()
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && !MultiWindowParams.isInMultiWindow()
                  || event.sensor.getType() == Sensor.TYPE_GRAVITY && MultiWindowParams.isInMultiWindow()) {
               // Outside multi-window only accelerometer readings pass, and in multi-window only
               // gravity readings do.
               data.setAccelerometer(event.values);
            }
         }

      }
   }
}
