/*
 * Ties the camera preview to the page lifecycle and to shared environment data. attachObserver and
 * detachObserver set resumed and attach a PageCallback, through which the surface view sets
 * cameraEnabled. Orientation, screen-size and permission changes update the real/normal and camera
 * action codes, and decide whether AsyncCameraOperation opens the camera or stops and releases it.
 * Device orientation is acted on only once the recent orientation history is steady. A hidden
 * camera is released only if it was last opened more than five seconds earlier.
 */
package com.huawei.compass.ui.page.camera;

import android.view.View;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.CameraPermissionEnvironmentData;
import com.huawei.compass.model.environmentdata.CameraStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationVerticalEnvironmentData;
import com.huawei.compass.model.environmentdata.RealAndNormalActionEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;

import unnamed.ActivityBinding;
import unnamed.AngleMath;
import unnamed.CompassUtils;
import unnamed.LayerStateController;
import unnamed.Logger;
import unnamed.MultiWindowParams;

/**
 * This class is for control camera when using camera. Need to care camera's
 * permission and device change state.
 *
 */
public class CameraPage extends ActivityBinding {

    private static final String logTag = CompassUtils.getAppPrefKey("CameraPage");
    private CameraSurfaceView surfaceView;

    /**
     * is surfaceview and camera open
     */
    private boolean cameraOpen;

    /**
     * Set through PageCallback; while false, openCameraResource shows the surface but queues no
     * open.
     */
    private boolean cameraEnabled;

    /**
     * time of the last open, the camera is released only when hidden more than 5s after it
     */
    private long lastOpenTime;

    /**
     * camera resource handler, include open, stop, release and so on
     */
    private AsyncCameraOperation cameraOperation;

    /**
     * Ring of the last 20 device orientation readings. It starts as zeros, so early readings are
     * averaged against zeros.
     */
    private int[] orientationHistory = new int[20];
    /**
     * Index of the newest entry; it advances before each write, so the first write lands in slot
     * 1.
     */
    private int historyIndex = 0;
    private boolean resumed = false;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Quits the camera worker thread, discarding any queued camera messages.
     */
    @Override
    public void onDestroy() {
        if (cameraOperation != null) {
            cameraOperation.quitThread();
        }
    }

    /**
     * markRealAction runs while resumed is still true, because it returns once resumed is false.
     * The camera is then released, action 4 marks it hidden, and the page callback is detached.
     */
    @Override
    public void detachObserver() {
        super.detachObserver();
        Logger.info(logTag, "pause");
        markRealAction();
        releaseCameraResource();
        RealAndNormalActionEnvironmentData environmentData =
            getModelManager().
                getEnvironmentData(RealAndNormalActionEnvironmentData.class);
        // 4: hide camera
        environmentData.setCameraAction(4);
        resumed = false;
        surfaceView.setPageCallback(null);
    }

    @Override
    public void attachObserver() {
        super.attachObserver();
        Logger.info(logTag, "resume");
        surfaceView.setPageCallback(new PageCallback(this));
        resumed = true;
        getModelManager().getEnvironmentData(
            OrientationVerticalEnvironmentData.class).setCameraOrientation(4);
        handleDeviceOrientation();
        handleCameraOrientation();
    }

    @Override
    public void onEnvironmentChanged(EnvironmentData data, boolean needInvalidate) {
        super.onEnvironmentChanged(data, needInvalidate);
        if (data instanceof OrientationVerticalEnvironmentData) {
            handleDeviceOrientation();
            handleCameraOrientation();
        }

        // A screen size change also asks the camera thread to restart the preview if the aspect
        // ratio changed.
        if (data instanceof ScreenSizeEnvironmentData) {
            handleDeviceOrientation();
            handleCameraOrientation();

            if (resumed) {
                Logger.info(logTag, "resetCameraPreview");
                cameraOperation.resetPreview();
            }
        }

        if (data instanceof CameraPermissionEnvironmentData) {
            handleDeviceOrientation();
            if (resumed) {
                CameraPermissionEnvironmentData permissionData =
                    getModelManager().
                    getEnvironmentData(CameraPermissionEnvironmentData.class);
                RealAndNormalActionEnvironmentData actionEnvironmentData =
                    getModelManager().
                        getEnvironmentData(RealAndNormalActionEnvironmentData.class);
                // With permission, opens the camera if it is not open and the camera tip check
                // allows it, then records the time and sets action 3. Without permission, releases
                // an open camera and sets action 4.
                if (permissionData.isOpen()) {
                    // check cameraTip
                    boolean  shouldOpenCamera = MultiWindowParams.shouldShowCameraTip();
                    if (!cameraOpen && shouldOpenCamera) {
                        openCameraResource();
                    }
                    lastOpenTime = System.currentTimeMillis();
                    actionEnvironmentData.setCameraAction(3);
                } else {
                    if (cameraOpen) {
                        releaseCameraResource();
                        lastOpenTime = 0L;
                    }
                    actionEnvironmentData.setCameraAction(4);
                }
            }
        }
    }

    /**
     * Camera orientation 3 leads toward opening and 4 toward closing, each taking two events. For
     * 3: if the action is already 3 the camera opens and lastOpenTime is refreshed, while an
     * action of 4 is only switched to 3. For 4: an action of 3 is only switched to 4. A later
     * event with action 4 releases the camera if the 5 second wait has passed.
     */
    private void handleCameraOrientation() {
        if (!resumed) {
            return;
        }
        OrientationVerticalEnvironmentData environmentData =
            getModelManager().
                getEnvironmentData(OrientationVerticalEnvironmentData.class);

        int cameraOritetation = environmentData.getCameraOrientation();

        switch (cameraOritetation) {
            case 3: {
                // open camera
                if (resumed) {
                    RealAndNormalActionEnvironmentData actionEnvironmentData =
                        getModelManager().
                            getEnvironmentData(RealAndNormalActionEnvironmentData.class);
                    if (actionEnvironmentData.getCameraAction() == 3) {
                        // check cameraTip
                        boolean shouldOpenCamera = MultiWindowParams.shouldShowCameraTip();
                        if (!cameraOpen && shouldOpenCamera) {
                            openCameraResource();
                        }
                        lastOpenTime = System.currentTimeMillis();
                    }

                    if (actionEnvironmentData.getCameraAction() == 4) {
                        Logger.debug(logTag, "openCameraSurfaceView", "openCameraSurfaceView, camera"
                            + " status hide");
                        actionEnvironmentData.setCameraAction(3);
                    }
                }
            }
            break;
            case 4: {
                // close camera
                if (resumed) {
                    RealAndNormalActionEnvironmentData actionEnvironmentData =
                        getModelManager().
                            getEnvironmentData(RealAndNormalActionEnvironmentData.class);
                    int cameraAction = actionEnvironmentData.getCameraAction();
                    Logger.debug(logTag, "closeCameraSurfaceView", "cameraAction=" + cameraAction);
                    if (cameraAction == 4) {
                        if (cameraOpen) {
                            long time = System.currentTimeMillis() - lastOpenTime;
                            // Integer division: time/1000 > 5 needs at least 6000 ms, e.g. 5999 ms
                            // gives 5 and keeps the camera open.
                            if ((time / 1000) > 5L) {
                                releaseCameraResource();
                                lastOpenTime = 0L;
                            }
                        }
                    }
                    if (cameraAction == 3) {
                        actionEnvironmentData.setCameraAction(4);
                    }
                }
            }
            break;
        }
    }

    private void handleDeviceOrientation() {
        if (!resumed) {
            return;
        }
        OrientationVerticalEnvironmentData environmentData =
            getModelManager().
                getEnvironmentData(OrientationVerticalEnvironmentData.class);
        int orientation = environmentData.getOrientation();

        // Wraps after slot 19, so the buffer always holds the latest 20 readings.
        if (historyIndex == 19) {
            historyIndex = 0;
        } else {
            historyIndex = historyIndex + 1;
        }
        orientationHistory[historyIndex] = orientation;

        // get the deviation of the recent orientations; if it is above a threshold we do not handle,
        // because the device may be moving roughly.
        int size = 0;
        float aver = AngleMath.NONE;
        float sum = 0;
        float variance = 0;
        int[] array = orientationHistory;
        if (array != null) {
            size = array.length;
            for (int value : array) {
                sum = sum + value;
            }
            aver = sum / size;

            sum = 0;
            for (int value : array) {
                sum = sum + (aver - value) * (aver - value);
            }
            // Despite the name, this is the square root of the summed squared deviations, not
            // divided by the count. E.g. nineteen readings of 1 and one of 2 give mean 1.05, a sum
            // of 0.95 and a root of 0.975, so the reading is handled. Two readings of 2 give 1.34
            // and are skipped.
            variance = (float)Math.sqrt(sum);
        }

        if (variance > 1) {
            return;
        }

        // Orientation 1 sets real/normal action 1 and orientation 2 sets it to 2; any other value
        // leaves it unchanged.
        switch (orientation) {
            case 1: {
                if (resumed) {
                    RealAndNormalActionEnvironmentData actionEnvironmentData =
                        getModelManager().
                            getEnvironmentData(RealAndNormalActionEnvironmentData.class);
                    actionEnvironmentData.setRealAndNormalAction(1);
                }
            }
            break;
            case 2: {
                markRealAction();
            }
            break;
        }
    }

    /**
     * set whether the camera may be opened
     *
     * @param enabled true if camera enabled
     */
    public void setCameraEnabled(boolean enabled) {
        cameraEnabled = enabled;
    }

    public CameraPage(LayerStateController controller) {
        super(controller);
        cameraOpen = false;
        cameraEnabled = false;
        lastOpenTime = 0L;

        View parent = controller.getInflater().inflate(R.layout.camera_layout);
        view = parent.findViewById(R.id.camera);
        surfaceView = parent.findViewById(R.id.camera_preview_surfaceview);
        cameraOperation = new AsyncCameraOperation(controller.getContext(), surfaceView.getHolder());
    }

    /**
     * Shows the surface even when the camera is not enabled. cameraOpen becomes true only once an
     * open is queued, so a later event can retry.
     */
    private void openCameraResource() {
        Logger.info(logTag, "openCamera, mIsCameraOpen=" + cameraOpen
            + ", mCameraSurPreview.getVisibility()=" + surfaceView.getVisibility());

        if (surfaceView.getVisibility() != View.VISIBLE) {
            surfaceView.setVisibility(View.VISIBLE);
        }

        if (!cameraEnabled) {
            return;
        }
        cameraOperation.openCamera();
        cameraOpen = true;
    }

    /**
     * Stop, hide and release happen in this order, and the stop and release are queued in that
     * order on the worker thread. The page then marks itself closed and publishes the camera as
     * not open.
     */
    private void releaseCameraResource() {
        Logger.info(logTag, "releaseCameraResource, mIsCameraOpen=" + cameraOpen
            + ", mCameraSurPreview.getVisibility()=" + surfaceView.getVisibility());
        cameraOperation.stopPreview();
        if (surfaceView.getVisibility() != View.INVISIBLE) {
            surfaceView.setVisibility(View.INVISIBLE);
        }
        cameraOperation.releaseCamera();
        cameraOpen = false;
        CameraStatusEnvironmentData environmentData =
            getModelManager().
                getEnvironmentData(CameraStatusEnvironmentData.class);
        environmentData.setOpen(false);
    }

    /**
     * Sets real/normal action 2; it is skipped while the page is not resumed.
     */
    private void markRealAction() {
        if (!resumed) {
            return;
        }
        RealAndNormalActionEnvironmentData actionEnvironmentData =
            getModelManager().
                getEnvironmentData(RealAndNormalActionEnvironmentData.class);
        actionEnvironmentData.setRealAndNormalAction(2);
    }
}
