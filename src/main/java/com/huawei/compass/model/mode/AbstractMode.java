/*
 * Base for modes that react to environment-data and layer-state changes. It keeps the model
 * manager given to the constructor, and lets subclasses reach the controller manager through the
 * activity behind that model manager's context.
 */
package com.huawei.compass.model.mode;

import com.huawei.compass.MainActivity;
import com.huawei.compass.controller.AbstractControllerManager;
import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;
import com.huawei.compass.model.state.LayerStateChangedListener;

/**
 * Base class of mode.
 * 
 */
public abstract class AbstractMode implements EnvironmentDataChangedListener, Mode,
        LayerStateChangedListener {

    protected AbstractModelManager mModelManager;

    /**
     * protected constructor.
     * 
     * @param modelManager abstract modelmanager
     */
    AbstractMode(AbstractModelManager modelManager) {
        this.mModelManager = modelManager;
    }

    /**
     * get Controller manager.
     * 
     * @return AbstractControllerManager AbstractControllerManager
     */
    public AbstractControllerManager getControllerManager() {
        // The model manager's context must be a MainActivity, or this cast throws
        // ClassCastException.
        return ((MainActivity) mModelManager.getContext()).getControllerManager();
    }
}
