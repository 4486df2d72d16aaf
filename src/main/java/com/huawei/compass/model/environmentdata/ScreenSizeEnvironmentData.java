/*
 * Adds no state or methods of its own and only passes the model manager to
 * AbstractEnvironmentData.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

/**
 * ScreenSizeEnvironmentData
 */
public class ScreenSizeEnvironmentData extends AbstractEnvironmentData {
    /**
     * Construction
     *
     * @param manager AbstractModelManager
     */
    public ScreenSizeEnvironmentData(AbstractModelManager manager) {
        super(manager);
    }
}
