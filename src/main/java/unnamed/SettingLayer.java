package unnamed;

import com.huawei.compass.ui.page.setting.SettingPageFactory;

/**
 * Setting
 */
public class SettingLayer extends BaseLayer {

    public SettingLayer(LayerStateController layerState) {
        super(layerState);
    }

    @Override
    public LayerNodeFactory createFactory(LayerStateController layerState) {
        // Runs from the BaseLayer constructor, so it may use only its argument.
        return new SettingPageFactory(layerState);
    }
}
