/*
 * Runs on the camera worker looper and turns each queued message code into the matching call on
 * the owning AsyncCameraOperation's delegate; null messages and unknown codes are ignored.
 */
package com.huawei.compass.ui.page.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CameraMessageHandler extends Handler {
    final AsyncCameraOperation operation;

    CameraMessageHandler(AsyncCameraOperation operation, Looper looper, EmptyToken token) {
        super(looper);
        this.operation = operation;
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        // Codes 1 to 4 mirror OPEN_CAMERA, STOP_CAMERA, RELEASE_CAMERA and RESET_PREVIEW in
        // AsyncCameraOperation.
        switch (message.what) {
            case 1:
                operation.delegate.openCamera();
                break;
            case 2:
                operation.delegate.stopPreview();
                break;
            case 3:
                operation.delegate.releaseCamera();
                break;
            case 4:
                operation.delegate.resetPreview();
                break;
            default:
                break;
        }
    }
}
