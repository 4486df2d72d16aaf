/*
 * Drives a legacy android.hardware.Camera through a state machine kept in cameraStatus: RELEASE,
 * then OPEN once a camera object is obtained, PREVIEW once preview runs, and UNPREVIEW after it
 * stops. openCamera opens the first usable camera id and then starts the preview. startPreview
 * binds the surface, measures the screen, sets the rotation, picks the supported preview size
 * closest to the screen's aspect ratio, and applies the parameters. A FocusHandler on the main
 * looper gets message 1 after the preview starts and after each completed focus move, and calls
 * resetFocus.
 */
package com.huawei.compass.ui.page.camera;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.widget.Toast;

import com.huawei.compass.R;

import java.io.IOException;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.CompassUtils;
import unnamed.DisplayUtils;
import unnamed.Logger;
import unnamed.MultiWindowParams;

class CameraOperation implements CameraControl {
    private static final String logTag = CompassUtils.getAppPrefKey("CameraOperation");

    private final Context context;
    private final SurfaceHolder surfaceHolder;

    private Camera camera;
    private int cameraId;
    /**
     * Starts at RELEASE, so the first openCamera takes the path that opens a camera.
     */
    private CameraStatus cameraStatus = CameraStatus.RELEASE;

    /**
     * Set when a continuous focus move starts; a focus reset is posted only when a move that was
     * seen starting ends.
     */
    private boolean focusing = false;

    /**
     * Bound to the main looper, so resetFocus runs on the main thread rather than on the thread
     * that calls the other methods.
     */
    private final Handler handler = new FocusHandler(this, Looper.getMainLooper());

    /**
     * preview size
     */
    private int previewWidth = 0;

    /**
     * preview size
     */
    private int previewHeight = 0;

    /**
     * Aspect ratio of the screen, initial value about 16/9
     */
    private double aspectRatio = 1.7778;

    /**
     * screen size
     */
    int screenWidth;

    /**
     * screen size
     */
    int screenHeight;

    CameraOperation(Context context, SurfaceHolder surfaceHolder) {
        this.context = context;
        this.surfaceHolder = surfaceHolder;
    }

    /**
     * Reads the full physical display size into screenWidth, screenHeight and aspectRatio (height
     * over width); e.g. 2340 by 1080 gives 2.1667. With no WindowManager the old values stay.
     */
    private void updateAspectRatio() {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        if (windowManager == null) {
            return;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        aspectRatio = (double) dm.heightPixels / (double) dm.widthPixels;
        Logger.info(logTag, "mAspectRatio: height=" + dm.heightPixels + ", width=" + dm.widthPixels);
    }

    /**
     * Derives the preview rotation from the sensor's mounting angle (info.orientation) and the
     * current window rotation.
     */
    private void updateDisplayOrientation() {
        if (camera == null) {
            return;
        }
        int displayOrientation = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        int windowsOrientation;
        // The UI mode is matched against the Surface rotation constants; any other value counts as
        // 0 degrees.
        switch (MultiWindowParams.getUiMode()) {
            case Surface.ROTATION_90:
                windowsOrientation = 90;
                break;
            case Surface.ROTATION_180:
                windowsOrientation = 180;
                break;
            case Surface.ROTATION_270:
                windowsOrientation = 270;
                break;
            default:
                windowsOrientation = 0;
        }

        // Front camera: the two angles are added and then mirrored. E.g. sensor 270 with window 90
        // gives (270+90)%360=0, and then (360-0)%360=0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (info.orientation + windowsOrientation) % 360;
            displayOrientation = (360 - displayOrientation) % 360;
        } else {
            // Back camera: window rotation is subtracted from the sensor angle, with +360 keeping
            // the result non-negative. E.g. sensor 90 with window 270 gives (90-270+360)%360=180.
            displayOrientation = (displayOrientation + info.orientation - windowsOrientation + 360) % 360;
        }

        camera.setDisplayOrientation(displayOrientation);
    }

    /**
     * Forces auto scene mode, flash off and the "hw_ois_enable" key to "0", and turns on
     * continuous-picture focus when supported. It applies the size chosen by updatePreviewSize
     * unless either dimension is still 0.
     */
    private void applyParameters() {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        params.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        params.set("hw_ois_enable", "0");

        if (DisplayUtils.supportsAutoFocus()) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        if (previewWidth != 0 && previewHeight != 0) {
            params.setPreviewSize(previewWidth, previewHeight);
        }
        // A rejected parameter set is only logged, so the preview goes ahead with the camera's
        // previous parameters.
        try {
            camera.setParameters(params);
        } catch (RuntimeException e) {
            Logger.error(logTag, "setParameters failed");
        }
    }

    /**
     * Acts only from OPEN or UNPREVIEW; in PREVIEW or RELEASE it returns without doing anything.
     */
    private void startPreview() {
        if (camera == null) {
            return;
        }
        Logger.info(logTag, "startPreview, mCameraStatus=" + cameraStatus.name());
        if (cameraStatus == CameraStatus.OPEN || cameraStatus == CameraStatus.UNPREVIEW) {
            try {
                // Order matters. Rotation and size must be set before camera.startPreview, and
                // updateAspectRatio must run before updatePreviewSize because the size match reads
                // screenWidth and screenHeight.
                focusing = false;
                camera.setPreviewDisplay(surfaceHolder);
                updateAspectRatio();
                updateDisplayOrientation();
                updatePreviewSize();
                applyParameters();
                camera.startPreview();
                cameraStatus = CameraStatus.PREVIEW;
                // Queues resetFocus on the main looper, which requires PREVIEW; it is sent only
                // after the status has changed.
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                Logger.error(logTag, "startPreview IOException");
            } catch (RuntimeException e) {
                Logger.error(logTag, "startPreview e:" + e.getClass().getSimpleName() + ", " + e.getMessage());
            }
            Logger.info(logTag, "startPreview, after mCameraStatus=" + cameraStatus.name());
        }
    }

    @Override
    public void releaseCamera() {
        if (camera == null) {
            return;
        }
        Logger.info(logTag, "releaseCamera, mCameraStatus=" + cameraStatus.name());
        if (cameraStatus == CameraStatus.RELEASE) {
            return;
        }

        // Drops any queued focus reset before the camera goes away.
        handler.removeMessages(1);
        try {
            // The status becomes RELEASE before release() is called. Even if release throws, the
            // camera counts as released and the field is cleared below.
            cameraStatus = CameraStatus.RELEASE;
            camera.release();
        } catch (RuntimeException e) {
            Logger.error(logTag, "releaseCamera e:" + e.getClass().getSimpleName() + ", " + e.getMessage());
        }
        camera = null;
        Logger.info(logTag, "releaseCamera, after mCameraStatus=" + cameraStatus.name());
    }

    @Override
    public void openCamera() {
        // In PREVIEW, returns at once. In OPEN or UNPREVIEW, only restarts the preview. In
        // RELEASE, opens a camera first. The status becomes OPEN only if a camera object was
        // obtained; otherwise the method stays in RELEASE and skips the preview.
        Logger.info(logTag, "openCamera, mCameraStatus=" + cameraStatus.name());
        if (cameraStatus == CameraStatus.PREVIEW) {
            return;
        }

        if (cameraStatus != CameraStatus.RELEASE) {
            startPreview();
            return;
        }

        try {
            openAvailableCamera();
            if (camera != null) {
                cameraStatus = CameraStatus.OPEN;
            }
        } catch (IllegalStateException e) {
            Logger.error(logTag, "openCamera, camera has released: IllegalStateException");
        } catch (Exception e) {
            // Unexpected failures also show a long toast telling the user the camera could not
            // start.
            Logger.error(logTag, "openCamera, camera has released e:" + e.getClass().getSimpleName());
            AppContextHolder.showToast(context, R.string.compass_start_camera_toast_content, Toast.LENGTH_LONG);
        }

        if (cameraStatus != CameraStatus.RELEASE) {
            startPreview();
        }
        Logger.info(logTag, "openCamera, after mCameraStatus=" + cameraStatus.name());
    }

    /**
     * Restarts the preview when the screen aspect ratio has changed.
     */
    @Override
    public void resetPreview() {
        // Compares the screen aspect ratio before and after a fresh measurement; an unchanged
        // ratio leaves the preview running.
        if (camera == null) {
            Logger.info(logTag, "resetPreView camera is null");
            return;
        }
        Logger.info(logTag, "resetPreView");
        double beforeAspectRatio = aspectRatio;
        updateAspectRatio();
        // need to stopPreview and set preview size again
        if (beforeAspectRatio != aspectRatio) {
            Logger.info(logTag, "resetPreView : aspect ratio change");
            // stopPreview moves the status to UNPREVIEW, so openCamera takes its startPreview path
            // and recomputes the rotation and preview size for the new ratio.
            stopPreview();
            openCamera();
        }
    }

    @Override
    public void stopPreview() {
        if (camera == null) {
            return;
        }
        Logger.info(logTag, "stopPreview, mCameraStatus=" + cameraStatus.name());
        // Stops only from OPEN or PREVIEW; in the other states it returns.
        if (cameraStatus == CameraStatus.UNPREVIEW || cameraStatus == CameraStatus.RELEASE) {
            return;
        }
        try {
            // If stopping throws, the status keeps its previous value.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            cameraStatus = CameraStatus.UNPREVIEW;
        } catch (IllegalStateException e) {
            Logger.error(logTag, "stopPreview:" + "camera has released: IllegalStateException");
        } catch (Exception e) {
            Logger.error(logTag, "runtimeException" + ":camera has released: Exception");
        }
        Logger.info(logTag, "stopPreview, after mCameraStatus=" + cameraStatus.name());
    }

    /**
     * Starts from the camera's current preview size, then scans the supported sizes for the one
     * whose long-to-short side ratio is nearest the screen's long-to-short ratio; on ties the
     * earlier size wins. E.g. for a 2340x1080 screen (2.167), 1920x1080 (diff 0.389) loses to
     * 2340x1080 (diff 0).
     */
    private void updatePreviewSize() {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        if (sizes == null || sizes.size() <= 0) {
            return;
        }
        Camera.Size defaultSize = params.getPreviewSize();
        if (defaultSize == null) {
            Logger.error(logTag, "defaultPreviewSize is null");
            return;
        }
        previewWidth = defaultSize.width;
        previewHeight = defaultSize.height;

        float ratio = (float) Math.max(screenWidth, screenHeight) / (float) Math.min(screenWidth, screenHeight);
        float diff = -1;
        Camera.Size optimalPreviewSize = null;
        for (Camera.Size size : sizes) {
            float currentDiff = Math.abs((float) Math.max(size.width, size.height) / (float) Math
                    .min(size.width, size.height)
                    - ratio);
            // diff starts at -1, so the first listed size always becomes the initial best.
            if (diff < 0) {
                diff = currentDiff;
                optimalPreviewSize = size;
            }
            if (currentDiff < diff) {
                diff = currentDiff;
                optimalPreviewSize = size;
            }
        }
        if (optimalPreviewSize != null) {
            previewWidth = optimalPreviewSize.width;
            previewHeight = optimalPreviewSize.height;
            Logger.info(logTag, "after aspect, width=" + previewWidth + "; height=" + previewHeight);
        } else {
            Logger.error(logTag, "optimalPreviewSize is null");
        }
    }

    /**
     * Opens the first camera from the camera id list that can be opened.
     */
    public void openAvailableCamera() {
        // The camera2 CameraManager only supplies the ids. Each id is parsed as an int and passed
        // to the legacy Camera.open, and the loop stops at the first success. A failing id,
        // including a non-numeric one, is logged, camera is reset to null and the next id is
        // tried, so cameraId holds the last id attempted.
        try {
            CameraManager mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] list = mCameraManager.getCameraIdList();
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.length; i++) {
                try {
                    cameraId = Integer.parseInt(list[i]);
                    camera = Camera.open(cameraId);
                    if (camera != null) {
                        break;
                    }
                } catch (Exception e) {
                    Logger.error(logTag, "createCameraOpen mCamera is null :" + e.getMessage());
                    camera = null;
                }
            }
        } catch (Exception e) {
            Logger.info(logTag, "createCameraOpen " + e.getMessage());
        }
    }

    /**
     * Static and takes the operation explicitly because FocusHandler calls it. It does nothing
     * unless the camera is previewing and the device supports auto focus.
     */
    static void resetFocus(CameraOperation operation) {
        if (operation.camera == null || operation.cameraStatus != CameraStatus.PREVIEW) {
            return;
        }

        if (!DisplayUtils.supportsAutoFocus()) {
            return;
        }
        try {
            operation.camera.cancelAutoFocus();
        } catch (IllegalStateException e) {
            Logger.error(logTag, "runtimeException:camera has released: IllegalStateException");
        } catch (Exception e) {
            Logger.error(logTag, "cancelAutoFocus fail, e:" + e.getClass().getSimpleName());
        }

        try {
            // The callback turns each finished focus move into another message 1, so the
            // cancel-and-rearm cycle repeats after every completed move.
            operation.camera.setAutoFocusMoveCallback((start, camera) -> {
                if (start) {
                    operation.focusing = true;
                } else if (operation.focusing) {
                    operation.focusing = false;
                    operation.handler.sendEmptyMessage(1);
                }
            });
        } catch (IllegalStateException e) {
            Logger.error(logTag, "set auto focus move callback fail " + e.getMessage());
        } catch (Exception e) {
            Logger.error(logTag, "AutoFocus fail, e:" + e.getMessage());
        }
    }
}
