package unnamed;

/**
 * This class is the MainFeatureLayer.
 */
public class MainFeatureLayer extends BaseLayer {

    /**
     * Constructs a new <code>MainFeatureLayer</code> instance.
     * 
     * @param manager a instance of the LayerStateController
     */
    public MainFeatureLayer(LayerStateController manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by LayerStateController.
     * 
     * @param manager a instance of the LayerStateController
     * @return a instance of the LayerPageProvider
     */
    @Override
    public LayerNodeFactory createFactory(LayerStateController manager) {
        // Called from the BaseLayer constructor, before this class's fields are set; relies
        // only on the manager argument.
        return new LayerPageProvider(manager);
    }

}
