package com.huawei.compass.ui.layer;

import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.calibrate.CalibratePageFactory;

/**
 * This class is the CalibrateLayer.
 */
public class CalibrateLayer extends AbstractLayer {

    /**
     * Constructs a new <code>CalibrateLayer</code> instance.
     * 
     * @param manager a instance of the UiManager
     */
    public CalibrateLayer(UiManager manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by ManagerUi
     * 
     * @param manager a instance of the ManagerUi
     * @return a instance of the CalibratePageFactory
     */
    @Override
    public AbstractPageFactory getPageFactory(UiManager manager) {
        // Called from the AbstractLayer constructor, before this class's fields are set; relies
        // only on the manager argument.
        return new CalibratePageFactory(manager);
    }

}
