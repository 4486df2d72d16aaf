/*
 * Main-looper handler for CameraOperation. Message 1, sent when the preview starts or a focus move
 * ends, runs resetFocus; other codes and null messages are ignored.
 */
package com.huawei.compass.ui.page.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FocusHandler extends Handler {
    final CameraOperation owner;

    FocusHandler(CameraOperation operation, Looper looper) {
        super(looper);
        this.owner = operation;
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        if (message.what != 1) {
            return;
        }
        CameraOperation.resetFocus(owner);
    }
}
