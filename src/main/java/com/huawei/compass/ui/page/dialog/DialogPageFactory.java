/*
 * Picks the binding for a layer state: calibrate and main feature states share one DialogPage,
 * built on first need from host, while any other state gets a new NeumorphView.
 */
package com.huawei.compass.ui.page.dialog;

import com.huawei.compass.model.state.CalibrateState;
import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.MainFeatureState;

import unnamed.ActivityBinding;
import unnamed.LayerNodeFactory;
import unnamed.LayerStateController;
import unnamed.NeumorphView;

public class DialogPageFactory extends LayerNodeFactory {

    private DialogPage mDialogPage;

    public DialogPageFactory(LayerStateController layerStateController) {
        super(layerStateController);
    }

    @Override
    public ActivityBinding create(LayerState layerState) {
        ActivityBinding dialogPage;
        if (layerState instanceof CalibrateState || layerState instanceof MainFeatureState) {
            // One page serves both states, so anything the page holds, such as its open location
            // dialog, carries across a switch between them.
            if (mDialogPage == null) {
                mDialogPage = new DialogPage(host);
            }
            dialogPage = mDialogPage;
        } else {
            // A null state also lands here, and each call builds a new view.
            dialogPage = new NeumorphView(host);
        }
        return dialogPage;
    }
}
