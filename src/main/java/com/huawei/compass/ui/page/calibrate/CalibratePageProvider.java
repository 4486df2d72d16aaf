/*
 * Produces the view binding for a layer state. CalibrateState gets one CalibratePage, created on
 * the first request and reused afterwards; any other state gets a new NeumorphView on every call.
 */
package com.huawei.compass.ui.page.calibrate;

import com.huawei.compass.model.state.CalibrateState;
import com.huawei.compass.model.state.LayerState;

import unnamed.ActivityBinding;
import unnamed.LayerNodeFactory;
import unnamed.LayerStateController;
import unnamed.NeumorphView;

public class CalibratePageProvider extends LayerNodeFactory {
    /**
     * Cached so that repeated CalibrateState requests return the same page and its state.
     */
    private CalibratePage calibratePage;

    public CalibratePageProvider(LayerStateController layerStateController) {
        super(layerStateController);
    }

    @Override
    public ActivityBinding create(LayerState layerState) {
        if (layerState instanceof CalibrateState) {
            if (this.calibratePage == null) {
                this.calibratePage = new CalibratePage(this.host);
            }
            return this.calibratePage;
        }
        return new NeumorphView(this.host);
    }
}
