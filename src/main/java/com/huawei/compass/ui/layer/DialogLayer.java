package com.huawei.compass.ui.layer;

import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.dialog.DialogPageFactory;

/**
 * This class is the DialogLayer
 */
public class DialogLayer extends AbstractLayer
{

    public DialogLayer(UiManager manager) {
        // The superclass constructor builds the page factory and starts on its empty page.
        super(manager);
    }

    /**
     * Get the page factory by ManagerUi
     * 
     * @param manager a instance of the ManagerUi
     * @return a instance of the DialogPageFactory
     */
    @Override
    public AbstractPageFactory getPageFactory(UiManager manager) {
        // Called from the AbstractLayer constructor, so it must use only the manager argument.
        return new DialogPageFactory(manager);
    }

}
