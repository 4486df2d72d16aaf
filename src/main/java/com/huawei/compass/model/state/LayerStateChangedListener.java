package com.huawei.compass.model.state;

/**
 * 当页面状态改变时，该接口通知所有需要该事件的请求类
 */
public interface LayerStateChangedListener {
    /**
     * 当页面状态改变时调用
     *
     * @param state 改变后的状态
     */
    void onLayerStateChanged(AbstractLayerState state);
}
