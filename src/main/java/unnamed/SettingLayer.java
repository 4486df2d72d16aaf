package unnamed;

import com.huawei.compass.ui.page.setting.SettingPageFactory;

/**
 * This class is the SettingLayer.
 */
public class SettingLayer extends BaseLayer {

    /**
     * Constructs a new <code>SettingLayer</code> instance.
     * 
     * @param manager a instance of the LayerStateController
     */
    public SettingLayer(LayerStateController manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by LayerStateController.
     * 
     * @param manager a instance of the LayerStateController
     * @return a instance of the SettingPageFactory
     */
    @Override
    public LayerNodeFactory createFactory(LayerStateController manager) {
        // Called from the BaseLayer constructor, before this class's fields are set; relies
        // only on the manager argument.
        return new SettingPageFactory(manager);
    }

}
