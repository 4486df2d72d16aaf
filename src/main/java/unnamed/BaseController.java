/*
 * Base for controllers that listen to environment-data and layer-state changes. Every callback
 * here is a no-op for subclasses to override. The model manager is reached through a weak
 * reference to the host MainActivity.
 */
package unnamed;

import android.content.Context;

import com.huawei.compass.MainActivity;
import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.LayerStateChangedListener;

import java.lang.ref.WeakReference;

public class BaseController implements EnvironmentDataChangedListener, LayerStateChangedListener {
	/**
	 * Held weakly, so the controller does not keep the activity from being collected.
	 */
	protected WeakReference activityRef;
	protected Context context;

	/**
	 * Returns null once the activity has been garbage collected, or when built without one.
	 */
	public AbstractModelManager getModelManager() {
		MainActivity mainActivity = activityRef == null ? null : (MainActivity) activityRef.get();
		if (mainActivity != null) {
			return mainActivity.getModelManager();
		}
		return null;
	}

	public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean flag) {
	}

	public void onLayerStateChanged(AbstractLayerState layerState) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public BaseController(Context context) {
		// Only a MainActivity context gets a reference. Any other context leaves activityRef null,
		// so getModelManager returns null.
		if (context instanceof MainActivity) {
			activityRef = new WeakReference((MainActivity) context);
		}
		this.context = context;
	}
}
