/*
 * Holds a fixed-slot array of controllers and fans lifecycle and model callbacks out to them.
 * getController maps a controller class to its slot by comparing simple names, ignoring case, then
 * reads that slot from controllers. onResume, onPause, onEnvironmentDataChanged and
 * onLayerStateChanged each walk the array in index order and forward the call to every entry.
 * Subclasses fill the array; while it is null, getController returns null and the callbacks do
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.LayerStateChangedListener;

public abstract class ControllerManager implements EnvironmentDataChangedListener, LayerStateChangedListener {
	protected BaseController controllers[];
	protected Context context;

	/**
	 * Example: SpeedController resolves to slot 3. A class not in the list, or a slot at or beyond
	 * the array's length, yields null. The unchecked cast relies on each slot holding the class
	 * mapped to it.
	 */
	public <T extends BaseController> T getController(Class<T> controllerClass) {
		int i = -1;
		// Matching is by simple name only, so any class with the same simple name maps to the same
		// slot.
		String s = controllerClass.getSimpleName();
		if (LocationController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 0;
		} else if (OrientationSensorController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 1;
		} else if (MagneticSensorController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 2;
		} else if (SpeedController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 3;
		} else if (AccelerometerController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 4;
		} else if (CalibrateController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 5;
		} else if (LocationController2.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 6;
		} else if (AltitudeComputeController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 7;
		} else if (VerticalOrientationController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 8;
		} else if (IdleTimerListener.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 9;
		} else if (LocationDialogController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 10;
		} else if (NetworkController.class.getSimpleName().equalsIgnoreCase(s)) {
			i = 11;
		}
		if (controllers == null || i < 0 || i >= controllers.length) {
			i = -1;
		}
		if (i != -1) {
			return (T) controllers[i];
		}
		return null;
	}

	public ControllerManager(Context context) {
		this.context = context;
	}

	public void onResume() {
		BaseController abasecontroller[];
		if (controllers == null) {
			return;
		}
		abasecontroller = controllers;
		int i = abasecontroller.length;
		// Entries are not null-checked, so every slot must be filled before a callback arrives.
		for (int j = 0; j < i; j++) {
			abasecontroller[j].onResume();
		}

	}

	public void onPause() {
		BaseController abasecontroller[];
		if (controllers == null) {
			return;
		}
		abasecontroller = controllers;
		int i = abasecontroller.length;
		for (int j = 0; j < i; j++) {
			abasecontroller[j].onPause();
		}

	}

	public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean flag) {
		BaseController abasecontroller[];
		if (controllers == null) {
			return;
		}
		abasecontroller = controllers;
		int i = abasecontroller.length;
		for (int j = 0; j < i; j++) {
			abasecontroller[j].onEnvironmentDataChanged(environmentData, flag);
		}

	}

	public void onLayerStateChanged(AbstractLayerState layerState) {
		BaseController abasecontroller[];
		if (controllers == null) {
			return;
		}
		abasecontroller = controllers;
		int i = abasecontroller.length;
		for (int j = 0; j < i; j++) {
			abasecontroller[j].onLayerStateChanged(layerState);
		}

	}
}
