/*
 * Shows the camera-backed level page. It finds or inflates its layout, wires the start-camera,
 * close-camera and ignore buttons, and feeds smoothed tilt angles to LeveRealLayout. Each
 * accelerometer update runs through a 50-sample median window and interpolation, and setDegrees is
 * called only when a rounded angle changes. The same update sets the visibility of the start
 * button, the dial and the close button from the camera-tip and status flags. The updateEnabled
 * flag gates the angle pushes: onHide and onShow clear it, while loadSensorData, onActivated and a
 * screen-size change set it. Tip visibility is kept in shared preferences under
 * "cameraPermissionSpName".
 */
package com.huawei.compass.ui.page.level;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import com.huawei.animationkit.neumorphism.view.compass.BaseCompassView;
import com.huawei.compass.CompassApp;
import com.huawei.compass.MainActivity;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.CameraPermissionEnvironmentData;
import com.huawei.compass.model.environmentdata.CameraStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.HideWhiteBgEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.model.environmentdata.TipsChangeData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AccessibilityAnnouncer;
import unnamed.ActivityBinding;
import unnamed.AngleMath;
import unnamed.CompassUtils;
import unnamed.Logger;
import unnamed.MultiWindowParams;

public class LevelRealPage extends LevelInfoView {
    static final String TAG = CompassUtils.getAppPrefKey("LevelRealView");
    private LeveRealLayout realLayout;
    private BaseCompassView compassView;
    private Button startCameraBtn;
    private Button closeCameraBtn;
    private View closeCameraBtnContainer;
    private ViewGroup dialContainer;
    private ViewGroup startCameraBtnContainer;
    private boolean updateEnabled = true;
    private float smoothedAngleX = 0.0F;
    private float smoothedAngleY = 0.0F;
    /**
     * Holds the medians of the X and Y histories, indices 0 and 1.
     */
    private float[] medianAngles = new float[2];
    /**
     * Replaced on each update by AngleMath.vectorToAngles. Only the first two entries are read.
     */
    private float[] latestAngles = new float[4];
    /**
     * Ring buffers of recent X and Y angles. They start at zero, so the median stays near zero
     * until about half of the 50 slots hold readings.
     */
    private float[] angleHistoryX = new float[50];
    private float[] angleHistoryY = new float[50];
    private int historyIndex = 0;
    public boolean mCameraTipsShow = false;
    private View.OnTouchListener touchListener = new LevelTouchListener(this);
    private View ignoreCameraBtn;
    /**
     * Holds the activity weakly so the page does not keep it alive. It is set only when the view's
     * context is a MainActivity.
     */
    private WeakReference activityRef;

    LevelRealPage(int layoutId, ActivityBinding binding) {
        super(binding);
        ViewGroup rootGroup = this.getRootGroup();
        // With no root group, no view or button is looked up, and every view field stays null.
        if (rootGroup != null) {
            this.view = rootGroup.findViewById(R.id.level_real_view);
            // An existing level view is reused. The layout is inflated into the root only when
            // none is found.
            if (this.view == null) {
                this.page.getModelManager().getLayoutLoader().inflate(layoutId, rootGroup);
                this.view = rootGroup.findViewById(R.id.level_real_view);
            }

            this.dialContainer = this.view.findViewById(R.id.level_real_dial_container);
            this.realLayout = this.view.findViewById(R.id.level_real_layout);
            this.compassView = this.view.findViewById(R.id.level_real_dial);
            // The dial is attached to the layout before the model manager is handed over.
            this.realLayout.attachCompassView(this.compassView);
            this.realLayout.setModelManager(this.getModelManager());
            this.startCameraBtnContainer = this.view.findViewById(R.id.start_camera_btn_container);
            this.startCameraBtn = this.view.findViewById(R.id.start_camera_btn);
            this.closeCameraBtnContainer = this.view.findViewById(R.id.close_camera_btn_container);
            this.closeCameraBtn = this.view.findViewById(R.id.close_camera_btn);
            this.ignoreCameraBtn = this.view.findViewById(R.id.ignore_camera_btn);
            if (MultiWindowParams.isHarmonyOs()) {
                float elevation = (float)MultiWindowParams.scaleByDensity(16);
                // The permission-tip bubble and its arrow are raised by a density-scaled elevation
                // of 16, only when isHarmonyOs returns true.
                CompassUtils.setElevationSafe(this.view.findViewById(R.id.camera_permission_tips_bg), elevation);
                CompassUtils.setElevationSafe(this.view.findViewById(R.id.camera_permission_tips_arrow_down), elevation);
            }

            Context context = this.view.getContext();
            if (context instanceof MainActivity) {
                this.activityRef = new WeakReference((MainActivity)context);
            }

            this.startCameraBtn.setOnClickListener(v -> {
                this.hideCameraTips();
                // Clicking writes three preference flags before the permission check, so they
                // change even if the request is later denied.
                CompassUtils.saveBoolean(this.page.getModelManager().getContext(), "cameraPermissionSpName", "cameraPermissionKey", false);
                CompassUtils.saveBoolean(this.page.getModelManager().getContext(), "cameraPermissionSpName", "hasCameraPermissionClickKey", true);
                CompassUtils.saveBoolean(this.page.getModelManager().getContext(), "cameraPermissionSpName", "showRealShowTipsKey", false);
                if (!MultiWindowParams.hasCameraPermission()) {
                    ArrayList<String> permissions = new ArrayList<>(10);
                    permissions.add("android.permission.CAMERA");
                    MainActivity activity = (MainActivity) this.activityRef.get();
                    if (activity != null) {
                        // Request code 3 identifies this camera request in the activity's
                        // permission result. Nothing is requested once the activity has been
                        // collected.
                        activity.requestPermissionsSafely(permissions, 3);
                    }
                } else {
                    HideWhiteBgEnvironmentData hideBgData = this.getModelManager().getEnvironmentData(HideWhiteBgEnvironmentData.class);
                    if (hideBgData != null) {
                        // With permission already granted, the page sets the hide-background flag
                        // instead of requesting permission.
                        hideBgData.setmHideBgFlag(true);
                    }
                }
            });
            if (this.closeCameraBtn != null) {
                this.closeCameraBtn.setOnClickListener(v -> {
                    Logger.info(TAG, "closeCameraButton click");
                    CompassUtils.saveBoolean(CompassApp.getAppContext(), "cameraPermissionSpName", "cameraPermissionKey", true);
                    this.getModelManager().getEnvironmentData(CameraPermissionEnvironmentData.class).setOpen(false);
                    // Re-running the update right away applies the new button and dial visibility
                    // without waiting for the next sensor event.
                    this.onSensorDataUpdated();
                });
            }

            if (this.ignoreCameraBtn != null) {
                this.ignoreCameraBtn.setOnClickListener(v -> {
                    Logger.info(TAG, "ignoreCameraBtn click");
                    // A true status flag makes showStartButton false on every later update, so the
                    // start button stays hidden.
                    MultiWindowParams.setStatusFlag(true);
                    this.hideCameraTips();
                    this.onSensorDataUpdated();
                });
            }

            Logger.info(TAG, "init level real view ...");
            this.view.setOnTouchListener(this.touchListener);
            this.showCameraTipsIfNeeded();
            this.updateDialTopMargin();
        }
    }

    private void updateDialTopMargin() {
        if (this.view != null) {
            ViewGroup.LayoutParams layoutParams = this.dialContainer.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // The split offset from MultiWindowParams becomes the dial's top margin. This is
                // skipped when the params do not support margins.
                marginParams.topMargin = (int) MultiWindowParams.getSplitOffsetX();
                this.dialContainer.setLayoutParams(marginParams);
            }
        }
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData info, boolean refreshed) {
        super.onEnvironmentDataChanged(info, refreshed);
        if (info instanceof ScreenSizeEnvironmentData) {
            // A screen-size change re-enables angle pushes even if the page was hidden.
            updateEnabled = true;
            updateDialTopMargin();
        }

        if (realLayout != null) {
            // Every environment change is forwarded to the layout, not only the ones handled here.
            realLayout.onEnvironmentChanged(info);
        }

        if (info instanceof TipsChangeData) {
            hideCameraTips();
        }
    }

    @Override
    public void onHide() {
        updateEnabled = false;
        if (realLayout != null) {
            realLayout.setRecordingEnabled(false);
        }
        // The view is made invisible rather than gone, and the update below checks this visibility
        // before re-announcing the buttons.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadSensorData() {
        super.loadSensorData();
        updateEnabled = true;
        view.setVisibility(View.VISIBLE);
        updateDialTopMargin();
    }

    @Override
    public void onSensorDataUpdated() {
        latestAngles = AngleMath.vectorToAngles(accelerometer);
        // The index is advanced before writing, so the first sample lands in slot 1 and slot 49
        // wraps to 0.
        if (historyIndex == 49) {
            historyIndex = 0;
        } else {
            ++historyIndex;
        }

        angleHistoryX[historyIndex] = latestAngles[0];
        angleHistoryY[historyIndex] = latestAngles[1];
        // Median of the recent samples filters out sensor jitter
        float[] data = angleHistoryX.clone();
        Arrays.sort(data);
        // With 50 entries, index 25 is the upper of the two middle values.
        medianAngles[0] = data[data.length / 2];
        float[] data2 = angleHistoryY.clone();
        Arrays.sort(data2);
        medianAngles[1] = data2[data2.length / 2];
        // Redraw only when a rounded angle changed. X and Y are each compared with their median.
        if (Math.round(smoothedAngleX) != Math.round(medianAngles[0]) || Math.round(smoothedAngleY) != Math.round(medianAngles[1])) {
            if (updateEnabled) {
                // X and Y use different interpolation helpers, each stepping from the last
                // smoothed value towards the median.
                smoothedAngleX = AngleMath.interpolateFineAngle(medianAngles[0], smoothedAngleX);
                smoothedAngleY = AngleMath.interpolateCoarseAngle(medianAngles[1], smoothedAngleY);
                if (realLayout != null) {
                    realLayout.setDegrees(smoothedAngleX, smoothedAngleY);
                }
            }
        }

        boolean showCameraTip = MultiWindowParams.shouldShowCameraTip();
        // The start button shows only when neither the status flag is set nor the camera tip is
        // showing.
        boolean showStartButton = !MultiWindowParams.getStatusFlag() && !showCameraTip;
        if (showStartButton) {
            // Accessibility focus moves to the start button only on the first update after the
            // view was not visible, on page 1, with the announcer enabled.
            if (view.getVisibility() != View.VISIBLE) {
                startCameraBtnContainer.setVisibility(View.VISIBLE);
                compassView.setVisibility(View.VISIBLE);
                if (MainFeaturePageChangeEnvironmentData.currentPage == 1 && AccessibilityAnnouncer.getInstance().isEnabled()
                        && startCameraBtn.getVisibility() == View.VISIBLE) {
                    AccessibilityAnnouncer.getInstance().sendAccessibilityEvent(startCameraBtn, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
            startCameraBtnContainer.setVisibility(View.VISIBLE);
            compassView.setVisibility(View.VISIBLE);
            showCameraTipsIfNeeded();
        } else {
            startCameraBtnContainer.setVisibility(View.GONE);
            compassView.setVisibility(View.INVISIBLE);
        }

        realLayout.setCompactMode(showCameraTip);
        // The camera status record mirrors the camera-tip flag on every update.
        this.getModelManager().getEnvironmentData(CameraStatusEnvironmentData.class).setOpen(showCameraTip);
        if (closeCameraBtnContainer != null) {
            closeCameraBtnContainer.setVisibility(showCameraTip ? View.VISIBLE : View.GONE);
            // As with the start button, the close button is announced only while the view is not
            // yet visible.
            if (view.getVisibility() != View.VISIBLE && showCameraTip && MainFeaturePageChangeEnvironmentData.currentPage == 1
                    && AccessibilityAnnouncer.getInstance().isEnabled()
                    && closeCameraBtnContainer.getVisibility() == View.VISIBLE) {
                AccessibilityAnnouncer.getInstance().sendAccessibilityEvent(closeCameraBtn, AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }
    }

    private void showCameraTipsIfNeeded() {
        Context context = CompassApp.getAppContext();
        // The preference defaults to true, so the tips count as pending until they are hidden
        // once.
        if (!CompassUtils.getSharedBoolean(context,"cameraPermissionSpName","real_show_tips_showed", true)) {
            view.findViewById(R.id.camera_permission_tips_container).setVisibility(View.GONE);
            mCameraTipsShow = false;
        } else {
            // The mCameraTipsShow flag limits the focus announcement to one per showing on page 1.
            // Focus is sent both through the view and through the announcer. The tips container's
            // visibility is not set here.
            if (!mCameraTipsShow && MainFeaturePageChangeEnvironmentData.currentPage == 1) {
                mCameraTipsShow = true;
                View tipsView = view.findViewById(R.id.camera_permission_tips);
                tipsView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                AccessibilityAnnouncer.getInstance().sendAccessibilityEvent(tipsView, AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }

        }
    }

    final void hideCameraTips() {
        Context context = CompassApp.getAppContext();
        // The first hide clears the preference. Later calls hide the tips again only when the
        // camera permission is missing and shouldShowRealShowTips is false. mCameraTipsShow is
        // left unchanged.
        if (CompassUtils.getSharedBoolean(context, "cameraPermissionSpName", "real_show_tips_showed", true)) {
            CompassUtils.saveBoolean(context, "cameraPermissionSpName", "real_show_tips_showed", false);
            view.findViewById(R.id.camera_permission_tips_container).setVisibility(View.GONE);
            Logger.info(TAG, "level real view screen on touch , cameraTips is show ,hidden it...");
        } else if (!MultiWindowParams.hasCameraPermission() && !MultiWindowParams.shouldShowRealShowTips()) {
            CompassUtils.saveBoolean(context, "cameraPermissionSpName", "real_show_tips_showed", false);
            view.findViewById(R.id.camera_permission_tips_container).setVisibility(View.GONE);
            Logger.info(TAG, "level real view screen on touch , cameraTips is show ,hidden it 2 ...");
        }
    }

    @Override
    public void onShow() {
        // Showing also stops angle pushes and recording. Updates resume after onActivated,
        // loadSensorData or a screen-size change.
        updateEnabled = false;
        if (realLayout != null) {
            realLayout.setRecordingEnabled(false);
        }
    }

    @Override
    public void removeViewFromRoot() {
        if (realLayout != null) {
            // The layout is detached and the activity reference dropped before the parent removes
            // the view.
            realLayout.detach();
        }

        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }

        super.removeViewFromRoot();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onActivated() {
        updateEnabled = true;
    }
}
