/*
 * Layer state for the settings page with empty start, stop and data-change callbacks. It only
 * forwards the model manager to AbstractLayerState, so it relies on the inherited
 * getControllerManager for everything.
 */
package com.huawei.compass.model.state;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;

/**
 * SettingState
 */
public class SettingState extends AbstractLayerState {
    /**
     * SettingState
     *
     * @param modelManager 环境数据管理器
     */
    public SettingState(AbstractModelManager modelManager) {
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
