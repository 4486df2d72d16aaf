package unnamed;

import com.huawei.compass.ui.page.locationinfo.LocationInfoLayerFactory;

/**
 * Location info: direction, coordinates, altitude and pressure.
 */
public class PressureLayer extends BaseLayer {

    public PressureLayer(LayerStateController layerState) {
        super(layerState);
    }

    @Override
    public LayerNodeFactory createFactory(LayerStateController layerState) {
        // Runs from the BaseLayer constructor, so it may use only its argument.
        return new LocationInfoLayerFactory(layerState);
    }
}
