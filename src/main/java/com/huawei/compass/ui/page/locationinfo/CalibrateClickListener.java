/*
 * Turns a click into a switch of the model manager's layer state to a new CalibrateState, and does
 * nothing while the page has no model manager.
 */
package com.huawei.compass.ui.page.locationinfo;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.state.CalibrateState;

class CalibrateClickListener implements android.view.View.OnClickListener {
    final LocationInfoView page;

    CalibrateClickListener(LocationInfoView page) {
        this.page = page;
    }

    @Override
    public void onClick(android.view.View v) {
        AbstractModelManager modelManager = page.getModelManager();
        if (modelManager == null) {
            return;
        }
        modelManager.onLayerStateChanged(new CalibrateState(modelManager));
    }
}
