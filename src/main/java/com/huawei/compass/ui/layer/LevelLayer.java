package com.huawei.compass.ui.layer;

import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.level.LevelPageFactory;

/**
 * This class is the LevelLayer.
 */
public class LevelLayer extends AbstractLayer {

    /**
     * Constructs a new <code>LevelLayer</code> instance.
     * @param manager a instance of the UiManager
     */
    public LevelLayer(UiManager manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by ManagerUi
     * 
     * @param manager a instance of the ManagerUi
     * @return a instance of the LevelPageFactory
     */
    @Override
    public AbstractPageFactory getPageFactory(UiManager manager) {
        // Called from the AbstractLayer constructor, before this class's fields are set; uses only
        // the manager.
        return new LevelPageFactory(manager);
    }

}
