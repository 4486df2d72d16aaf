package com.huawei.compass.ui.page.camera;

/**
 * Gives the surface view a way to reach the page that owns it.
 */
public final class PageCallback {
    public final CameraPage page;

    public PageCallback(CameraPage page) {
        this.page = page;
    }
}
