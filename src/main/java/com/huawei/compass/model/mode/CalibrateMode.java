/*
 * A mode whose lifecycle and listener callbacks are all empty, so resuming, pausing,
 * environment-data changes and layer-state changes have no effect here.
 */
package com.huawei.compass.model.mode;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;

/**
 * A mode used while calibrating.
 * 
 */
public class CalibrateMode extends AbstractMode {

    /**
     * Only hands the model manager to the base class.
     */
    public CalibrateMode(AbstractModelManager modelManager) {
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
