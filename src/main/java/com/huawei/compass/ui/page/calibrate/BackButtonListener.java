/*
 * Handles taps on the calibration screen's back button by asking the page's model manager to
 * switch to a new MainFeatureState.
 */
package com.huawei.compass.ui.page.calibrate;

import android.view.View;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.state.MainFeatureState;

class BackButtonListener implements View.OnClickListener {
    final CalibratePage page;

    BackButtonListener(CalibratePage calibratePage) {
        this.page = calibratePage;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AbstractModelManager modelManager = this.page.getModelManager();
        // If the page has no model manager yet, the tap does nothing.
        if (modelManager != null) {
            modelManager.onLayerStateChanged(new MainFeatureState(modelManager));
        }
    }
}
