/*
 * Concrete model manager for MainActivity. initialize wires the activity's layer controller and
 * component manager in as listeners for both data changes and layer-state changes.
 * getLastLayerState turns the stored layer name back into a new state object, falling back to
 * MainFeatureState.
 */
package com.huawei.compass.model;

import com.huawei.compass.MainActivity;
import com.huawei.compass.model.environmentdata.LayerStateEnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.CalibrateState;
import com.huawei.compass.model.state.MainFeatureState;
import com.huawei.compass.model.state.PrivacyLayerState;
import com.huawei.compass.model.state.SettingState;
import com.huawei.compass.ui.ViewInflater;

import unnamed.CompassUtils;
import unnamed.Logger;

public class ModelManager extends AbstractModelManager {
    private static final String TAG = CompassUtils.getAppPrefKey("ModelManager");

    public ModelManager(MainActivity mainActivity) {
        super(mainActivity);
    }

    public AbstractLayerState getLastLayerState() {
        // This is the simple class name that onLayerStateChanged stored. The first three checks
        // ignore case, so "settingstate" still yields a SettingState.
        String layerName = getEnvironmentData(LayerStateEnvironmentData.class).get();
        if (SettingState.class.getSimpleName().equalsIgnoreCase(layerName)) {
            return new SettingState(this);
        }
        if (MainFeatureState.class.getSimpleName().equalsIgnoreCase(layerName)) {
            return new MainFeatureState(this);
        }
        if (CalibrateState.class.getSimpleName().equalsIgnoreCase(layerName)) {
            return new CalibrateState(this);
        }
        // Unlike the checks above, this comparison is case-sensitive, so "privacylayerstate" would
        // fall through to MainFeatureState.
        if (PrivacyLayerState.class.getSimpleName().equals(layerName)) {
            return new PrivacyLayerState(this);
        }
        Logger.debug(TAG, "get_Last_Layer_State", "other --");
        return new MainFeatureState(this);
    }

    /**
     * Registers whatever the activity returns at this moment, so it belongs after the layer
     * controller and component manager exist; a later replacement would not be registered. It does
     * nothing if the activity has been collected.
     */
    public final void initialize() {
        MainActivity mainActivity = (MainActivity) this.mWeakReference.get();
        if (mainActivity != null) {
            addEnvironmentDataChangedListener(mainActivity.getLayerController());
            addEnvironmentDataChangedListener(mainActivity.getComponentManager());
            addLayerStateChangedListener(mainActivity.getLayerController());
            addLayerStateChangedListener(mainActivity.getComponentManager());
        }
    }

    /**
     * The layer controller's inflater, which inflates into the activity's root view; null once the
     * activity or its layer controller is gone.
     */
    public ViewInflater getLayoutLoader() {
        MainActivity mainActivity = (MainActivity) this.mWeakReference.get();
        if (mainActivity == null || mainActivity.getLayerController() == null) {
            return null;
        }
        return mainActivity.getLayerController().getInflater();
    }
}
