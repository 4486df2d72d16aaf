/*
 * Stores a hide-background flag in memory; setting it always calls the inherited notify(true),
 * even when the value is unchanged.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class HideWhiteBgEnvironmentData extends AbstractEnvironmentData {
    private boolean isHideBgFlag = false;

    public HideWhiteBgEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public void setmHideBgFlag(boolean isHideBgFlag) {
        this.isHideBgFlag = isHideBgFlag;
        notify(true);
    }
}
