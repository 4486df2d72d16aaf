package unnamed;

/**
 * Main feature: the pager that holds the compass and level pages.
 */
public class MainFeatureLayer extends BaseLayer {

    public MainFeatureLayer(LayerStateController layerState) {
        super(layerState);
    }

    @Override
    public LayerNodeFactory createFactory(LayerStateController layerState) {
        // Runs from the BaseLayer constructor, so it may use only its argument.
        return new LayerPageProvider(layerState);
    }
}
