/*
 * In-memory camera-permission flag, false until set. setOpen always notifies listeners, and
 * onPause leaves the flag as is because clear does nothing.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class CameraPermissionEnvironmentData extends AbstractEnvironmentData {
    private boolean isOpen;

    public CameraPermissionEnvironmentData(AbstractModelManager abstractModelManager) {
        super(abstractModelManager);
    }

    public boolean isOpen() {
        return this.isOpen;
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
        notify(true);
    }
}
