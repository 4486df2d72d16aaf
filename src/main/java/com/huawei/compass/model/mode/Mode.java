package com.huawei.compass.model.mode;

/**
 * Interface of mode.
 * 
 */
public interface Mode {

    /**
     * Deal with model going to foreground.
     */
    void onResume();

    /**
     * Deal with model going to background.
     */
    void onPause();
}
