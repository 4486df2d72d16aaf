package com.huawei.compass.model.state;

/**
 * LayerState
 */
public interface LayerState {
    /**
     * onStart
     */
    void onStart();

    /**
     * onStop
     */
    void onStop();
}
