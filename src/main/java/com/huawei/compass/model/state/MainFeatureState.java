/*
 * Layer state for the main compass feature whose start, stop and data-change callbacks are all
 * empty. It only passes the model manager to AbstractLayerState and inherits getControllerManager,
 * so entering or leaving it does no work here.
 */
package com.huawei.compass.model.state;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;

/**
 * MainFeatureState
 */
public class MainFeatureState extends AbstractLayerState {
    /**
     * MainFeatureState
     *
     * @param modelManager 环境数据管理器
     */
    public MainFeatureState(AbstractModelManager modelManager) {
        super(modelManager);
    }

    /**
     * onStart
     */
    @Override
    public void onStart() {
    }

    /**
     * onStop
     */
    @Override
    public void onStop() {
    }

    /**
     * onEnvironmentDataChanged
     *
     * @param data            EnvironmentData
     * @param sendStickyEvent 是否发送粘性事件
     */
    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean sendStickyEvent) {
    }
}
