package unnamed;

import com.huawei.compass.ui.page.level.LevelPageProvider;

/**
 * Level
 */
public class LevelLayer extends BaseLayer {

    public LevelLayer(LayerStateController layerState) {
        super(layerState);
    }

    @Override
    public LayerNodeFactory createFactory(LayerStateController layerState) {
        // Runs from the BaseLayer constructor, so it may use only its argument.
        return new LevelPageProvider(layerState);
    }
}
