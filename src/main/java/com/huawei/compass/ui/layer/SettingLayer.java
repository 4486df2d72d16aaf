package com.huawei.compass.ui.layer;

import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.setting.SettingPageFactory;

/**
 * This class is the SettingLayer.
 */
public class SettingLayer extends AbstractLayer {

    /**
     * Constructs a new <code>SettingLayer</code> instance.
     * 
     * @param manager a instance of the UiManager
     */
    public SettingLayer(UiManager manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by ManagerUi.
     * 
     * @param manager a instance of the ManagerUi
     * @return a instance of the SettingPageFactory
     */
    @Override
    public AbstractPageFactory getPageFactory(UiManager manager) {
        // Called from the AbstractLayer constructor, before this class's fields are set; relies
        // only on the manager argument.
        return new SettingPageFactory(manager);
    }

}
