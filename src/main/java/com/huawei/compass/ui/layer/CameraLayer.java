package com.huawei.compass.ui.layer;

import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.camera.CameraPageFactory;

/**
 * This class is the CameraLayer.
 */
public class CameraLayer extends AbstractLayer {

    /**
     * Constructs a new <code>CameraLayer</code> instance.
     * 
     * @param manager a instance of the UiManager
     */
    public CameraLayer(UiManager manager) {
        // The superclass constructor builds the page factory and starts this layer on its empty
        // page.
        super(manager);
    }

    /**
     * Get the page factory by ManagerUi.
     * 
     * @param manager a instance of the ManagerUi
     * @return a instance of the CameraPageFactory
     */
    @Override
    public AbstractPageFactory getPageFactory(UiManager manager) {
        // Called from the AbstractLayer constructor, before this class's fields are set; relies
        // only on the manager argument.
        return new CameraPageFactory(manager);
    }

}
