package com.huawei.compass.ui.layer;

import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.locationinfo.LocationInfoPageFactory;

/**
 * This class is the PressureLayer.
 */
public class PressureLayer extends AbstractLayer
{
    /**
     * Constructs a new <code>PressureLayer</code> instance.
     * @param manager a instance of the UiManager
     */
    public PressureLayer(UiManager manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by ManagerUi
     * 
     * @param manager a instance of the ManagerUi
     * @return a instance of the LocationInfoPageFactory
     */
    @Override
    public AbstractPageFactory getPageFactory(UiManager manager) {
        // This layer takes its pages from the location info factory. Called from the superclass
        // constructor, so it uses only the manager.
        return new LocationInfoPageFactory(manager);
    }

}
