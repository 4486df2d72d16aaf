package com.huawei.compass.ui.layer;

import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.mainfeature.MainFeaturePageFactory;

/**
 * This class is the MainFeatureLayer.
 */
public class MainFeatureLayer extends AbstractLayer {

    /**
     * Constructs a new <code>MainFeatureLayer</code> instance.
     * 
     * @param manager a instance of the UiManager
     */
    public MainFeatureLayer(UiManager manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by ManagerUi.
     * 
     * @param manager a instance of the ManagerUi
     * @return a instance of the MainFeaturePageFactory
     */
    @Override
    public AbstractPageFactory getPageFactory(UiManager manager) {
        // Called from the AbstractLayer constructor, before this class's fields are set; relies
        // only on the manager argument.
        return new MainFeaturePageFactory(manager);
    }

}
