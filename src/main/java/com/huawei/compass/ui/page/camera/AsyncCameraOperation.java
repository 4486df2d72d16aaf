/*
 * Moves camera work off the caller's thread. Each CameraControl call posts a numbered message to a
 * dedicated HandlerThread, and CameraMessageHandler runs the matching CameraOperation method on
 * that thread, so camera calls run one at a time on a single looper. Before each post, any pending
 * message of the same kind is removed, so a burst of identical calls collapses into one.
 * openCamera recreates the thread if quitThread has torn it down, while the other calls do nothing
 * once the handler is null.
 */
package com.huawei.compass.ui.page.camera;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import unnamed.CompassUtils;
import unnamed.Logger;

public class AsyncCameraOperation implements CameraControl {
    private static final String logTag = CompassUtils.getAppPrefKey("CameraOperationAsync");

    /**
     * Message codes. CameraMessageHandler matches these same values as the literals 1 to 4, so the
     * two must change together.
     */
    private static final int OPEN_CAMERA = 1;
    private static final int STOP_CAMERA = 2;
    private static final int RELEASE_CAMERA = 3;
    private static final int RESET_PREVIEW = 4;

    private Handler handler;
    final CameraControl delegate;

    /**
     * handler thread
     */
    HandlerThread handlerThread;

    public AsyncCameraOperation(Context context, SurfaceHolder surfaceHolder) {
        delegate = new CameraOperation(context, surfaceHolder);

        ensureThread();
    }

    /**
     * Creates the worker thread and its handler only when no handler exists, binding the handler
     * to that thread's looper.
     */
    private void ensureThread() {
        if (handler == null) {
            handlerThread = new HandlerThread(logTag);
            handlerThread.start();
            handler = new CameraMessageHandler(this, handlerThread.getLooper(), null);
        }
    }

    @Override
    public void releaseCamera() {
        // After quitThread has nulled the handler, a release is dropped instead of restarting the
        // thread.
        if (handler == null) {
            return;
        }

        if (handler.hasMessages(RELEASE_CAMERA)) {
            handler.removeMessages(RELEASE_CAMERA);
        }

        handler.sendEmptyMessage(RELEASE_CAMERA);
    }

    @Override
    public void openCamera() {
        ensureThread();
        // Removing an already queued open before sending keeps at most one open pending.
        if (handler.hasMessages(OPEN_CAMERA)) {
            handler.removeMessages(OPEN_CAMERA);
        }
        handler.sendEmptyMessage(OPEN_CAMERA);
    }

    /**
     * Queues a preview reset on the camera thread.
     */
    @Override
    public void resetPreview() {
        if (handler == null) {
            return;
        }
        Logger.info(logTag, "resetPreView");
        if (handler.hasMessages(RESET_PREVIEW)) {
            handler.removeMessages(RESET_PREVIEW);
        }
        handler.sendEmptyMessage(RESET_PREVIEW);
    }

    @Override
    public void stopPreview() {
        if (handler == null) {
            return;
        }

        if (handler.hasMessages(STOP_CAMERA)) {
            handler.removeMessages(STOP_CAMERA);
        }
        handler.sendEmptyMessage(STOP_CAMERA);
    }

    /**
     * Clears all pending messages before quitting, so queued camera work is discarded; a later
     * openCamera starts a fresh thread through ensureThread.
     */
    public void quitThread() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

            if (handlerThread != null) {
                handlerThread.quit();
                handlerThread = null;
            }
        } catch (Exception e) {
            Logger.info(logTag, "threadQuit : Exception" + e.getMessage());
        }
    }
}
