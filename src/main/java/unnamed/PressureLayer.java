package unnamed;

import com.huawei.compass.ui.page.locationinfo.LocationInfoLayerFactory;

/**
 * This class is the PressureLayer.
 */
public class PressureLayer extends BaseLayer
{
    /**
     * Constructs a new <code>PressureLayer</code> instance.
     * @param manager a instance of the LayerStateController
     */
    public PressureLayer(LayerStateController manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by LayerStateController
     * 
     * @param manager a instance of the LayerStateController
     * @return a instance of the LocationInfoLayerFactory
     */
    @Override
    public LayerNodeFactory createFactory(LayerStateController manager) {
        // This layer takes its pages from the location info factory. Called from the superclass
        // constructor, so it uses only the manager.
        return new LocationInfoLayerFactory(manager);
    }

}
