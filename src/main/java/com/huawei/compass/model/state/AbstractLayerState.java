/*
 * Base for page layer states. It keeps the model manager, reaches the activity's controller
 * manager through it, and gives empty onStart, onStop and onEnvironmentDataChanged bodies that
 * subclasses may override.
 */
package com.huawei.compass.model.state;

import com.huawei.compass.MainActivity;
import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;

import unnamed.CompassPageController;

/**
 * AbstractLayerState
 */
public class AbstractLayerState implements LayerState, EnvironmentDataChangedListener {
    /**
     * Set in the constructor; subclasses read it directly.
     */
    protected AbstractModelManager mModelManager;

    /**
     * 构造函数
     *
     * @param modelManager 环境数据管理器
     */
    public AbstractLayerState(AbstractModelManager modelManager) {
        mModelManager = modelManager;
    }

    /**
     * 获取全部的控制器管理器
     *
     * @return CompassPageController
     */
    public CompassPageController getControllerManager() {
        // Returns null when the model manager has no activity, so callers must check the result.
        MainActivity activity = mModelManager.getActivity();
        if (activity != null) {
            return activity.getComponentManager();
        }

        return null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean sendStickyEvent) {
    }
}
