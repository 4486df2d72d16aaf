package com.huawei.compass.ui.page.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import unnamed.CameraStateListener;
import unnamed.CompassUtils;
import unnamed.Logger;

/**
 * Preview surface of the camera page. It tells the page, through its PageCallback, whether the
 * surface exists, so that the camera is opened only on a live surface.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = CompassUtils.getAppPrefKey("CameraSurfaceView");

    private CameraStateListener stateListener;

    private boolean surfaceReady;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * The page set here learns the current surface state at once; null detaches it.
     *
     * @param callback the owning page, or null
     */
    public void setPageCallback(PageCallback callback) {
        setCameraStateListener(callback);
    }

    /**
     * The listener set here learns the current surface state at once; null detaches it.
     */
    public void setCameraStateListener(CameraStateListener listener) {
        stateListener = listener;
        if (listener != null) {
            listener.onCameraStateChanged(surfaceReady);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.info(TAG, "surfaceCreated");
        updateSurfaceState(true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.info(TAG, "surfaceDestroyed");
        updateSurfaceState(false);
    }

    private void updateSurfaceState(boolean ready) {
        surfaceReady = ready;
        if (stateListener != null) {
            stateListener.onCameraStateChanged(ready);
        }
    }
}
