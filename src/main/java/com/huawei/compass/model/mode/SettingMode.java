/*
 * A mode with no behavior of its own: its resume, pause, environment-data and layer-state
 * callbacks are all empty, so it only carries the model manager stored by the base class.
 */
package com.huawei.compass.model.mode;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;

public class SettingMode extends AbstractMode {

    public SettingMode(AbstractModelManager modelManager) {
        super(modelManager);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean userAction) {

    }

    @Override
    public void onLayerStateChanged(AbstractLayerState state) {

    }

}
