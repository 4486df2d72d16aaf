package com.huawei.compass.ui.page.camera;

import unnamed.CameraStateListener;

/**
 * Gives the surface view a way to reach the page that owns it: the surface's state enables the
 * page's camera.
 */
public final class PageCallback implements CameraStateListener {
    public final CameraPage page;

    public PageCallback(CameraPage page) {
        this.page = page;
    }

    @Override
    public void onCameraStateChanged(boolean ready) {
        page.setCameraEnabled(ready);
    }
}
