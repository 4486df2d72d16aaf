package unnamed;

import com.huawei.compass.ui.page.level.LevelPageProvider;

/**
 * This class is the LevelLayer.
 */
public class LevelLayer extends BaseLayer {

    /**
     * Constructs a new <code>LevelLayer</code> instance.
     * @param manager a instance of the LayerStateController
     */
    public LevelLayer(LayerStateController manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by LayerStateController
     * 
     * @param manager a instance of the LayerStateController
     * @return a instance of the LevelPageProvider
     */
    @Override
    public LayerNodeFactory createFactory(LayerStateController manager) {
        // Called from the BaseLayer constructor, before this class's fields are set; uses only
        // the manager.
        return new LevelPageProvider(manager);
    }

}
