/*
 * Camera lifecycle commands, shared by the direct implementation and the thread-queued one.
 */
package com.huawei.compass.ui.page.camera;

interface CameraControl {
    void releaseCamera();

    void openCamera();

    void resetPreview();

    void stopPreview();
}
