/*
 * Layer whose pages come from a CalibratePageProvider built on the shared layer-state controller;
 * it inherits all page switching and event forwarding.
 */
package unnamed;

import com.huawei.compass.ui.page.calibrate.CalibratePageProvider;

/**
 * Calibrate
 */
public class CalibrateLayer extends BaseLayer {

    public CalibrateLayer(LayerStateController layerState) {
        super(layerState);
    }

    @Override
    public LayerNodeFactory createFactory(LayerStateController layerState) {
        return new CalibratePageProvider(layerState);
    }
}
