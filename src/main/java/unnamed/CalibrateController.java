/*
 * Model-layer controller for calibration. Its active behaviour is logging the calibration flag
 * carried by incoming CalibrateEnvironmentData and, on request, pushing a fresh MainFeatureState
 * to the model manager. Its resume, pause and layer-state hooks do nothing.
 */
package unnamed;

import android.content.Context;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.CalibrateEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.MainFeatureState;

public class CalibrateController extends BaseController {
   private static final String TAG;

   static {
      // Built once, when the class loads.
      TAG = CompassUtils.getAppPrefKey("CalibrateController");
   }

   public CalibrateController(Context context) {
      super(context);
   }

   @Override
   public void onResume() {
   }

   @Override
   public void onPause() {
   }

   /**
    * Does nothing when no model manager is attached.
    */
   public void notifyMainFeatureState() {
      AbstractModelManager manager = this.getModelManager();
      if (manager != null) {
         manager.onLayerStateChanged(new MainFeatureState(manager));
      }
   }

   @Override
   public void onEnvironmentDataChanged(EnvironmentData data, boolean changed) {
      // Null data and data of any other type are ignored.
      if (data != null) {
         if (data instanceof CalibrateEnvironmentData) {
            int needCalibrate = ((CalibrateEnvironmentData)data).getNeedCalibrate();
            Logger.i(TAG, "onEnvironmentDataChanged accuracy>>>> " + needCalibrate);
         }

      }
   }

   @Override
   public void onLayerStateChanged(AbstractLayerState state) {
   }
}
