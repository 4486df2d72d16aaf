package com.huawei.compass.model.environmentdata;

public interface EnvironmentDataChangedListener {
    /**
     * Every caller in this code passes true for applyImmediately.
     */
    void onEnvironmentDataChanged(EnvironmentData environmentData, boolean applyImmediately);
}
