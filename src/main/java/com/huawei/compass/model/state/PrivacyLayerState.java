/*
 * Layer state for the privacy page with empty onStart, onStop and onEnvironmentDataChanged. Its
 * constructor hands the model manager to AbstractLayerState, so this state adds no behaviour
 * beyond the inherited getControllerManager.
 */
package com.huawei.compass.model.state;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;

/**
 * PrivacyLayerState
 */
public class PrivacyLayerState extends AbstractLayerState {
    /**
     * PrivacyLayerState
     *
     * @param modelManager 环境数据管理器
     */
    public PrivacyLayerState(AbstractModelManager modelManager) {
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
