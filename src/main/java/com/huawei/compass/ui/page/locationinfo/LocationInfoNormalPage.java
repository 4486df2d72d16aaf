/*
 * Builds the normal location info page from a layout id and fits it to the device and the window
 * mode. The constructor wires the setting icon's touch listener and the calibrate click listener,
 * pads the toolbar below the status bar, and either sets up or hides the action bar. It then
 * applies device-specific margins and constraints through updateLayoutMargins, which runs again
 * whenever screen size data arrives. setupViews refreshes the direction, lat/lng and camera-tip
 * state from the accelerometer state, and onBindView shows or hides the calibrate button according
 * to location availability.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.app.ActionBar;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;

import huawei.android.widget.HwToolbar;

import unnamed.ActivityBinding;
import unnamed.DeviceHelper;
import unnamed.MultiWindowParams;
import unnamed.SensorUtil;

public class LocationInfoNormalPage extends LocationInfoView {
    /**
     * This relies on LocationInfoView's constructor having set locationInfoView, because field
     * initializers run only after super(...) returns.
     */
    private SettingView settingView = locationInfoView.findViewById(R.id.compass_setting);

    LocationInfoNormalPage(int layoutId, ActivityBinding layer) {
        super(layoutId, layer);
        settingView.hideIcon();
        // A touch on the setting icon is what dismisses the camera permission tips.
        settingView.setOnTouchListener(new CameraTipTouchListener(this));
        latlngContainer.setCalibrateClickListener(locationClickListener);

        HwToolbar toolbar = locationInfoView.findViewById(R.id.toolbar);
        // result stays 0 when there is no context or the platform has no status_bar_height dimen,
        // because getIdentifier then returns 0; the toolbar is then left unpadded.
        int result = 0;
        Context context = getContext();
        int resourceId = MultiWindowParams.typeNone;
        if (context != null) {
            resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        // Keep the toolbar below the status bar
        toolbar.setPadding(0, result, 0, 0);
        // With a usable pressure sensor, the toolbar becomes the action bar with an empty title;
        // without one, the action bar is hidden.
        if (SensorUtil.hasUsablePressureSensor(getContext())) {
            layer.setToolbar(toolbar);
            ActionBar actionBar = layer.getActionBarCompat();
            if (actionBar != null) {
                actionBar.setTitle("");
            }
        } else {
            ActionBar actionBar = layer.getActionBarCompat();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        updateLayoutMargins();
    }

    /**
     * Reapplies each size-dependent layout parameter from the primary device adapter. Each block
     * first checks that the view exists and that its params have the expected type, so a layout
     * without that view, or with another parent type, is skipped.
     */
    private void updateLayoutMargins() {
        ImageView imageView = settingView;
        if (imageView != null) {
            if (imageView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) settingView.getLayoutParams();
                // The end margin is applied whenever the icon exists, but the top constraints
                // below are changed only while it is VISIBLE.
                params.setMarginEnd(DeviceHelper.getPrimaryAdapter().getSettingIconMarginEnd());
                settingView.setLayoutParams(params);
            }
            if (settingView.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams settingViewParams = imageView.getLayoutParams();
                if (settingViewParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams settingViewLayoutParams = (ConstraintLayout.LayoutParams) settingViewParams;
                    // In one-third or half split, or in left/right split when not folded, the icon
                    // loses its top margin and is centred on direction_info. Otherwise it takes
                    // the dimension margin below the parent's top, unbound at the bottom.
                    if (MultiWindowParams.isSplitOneThird() || MultiWindowParams.isSplitOneHalf() || (!DeviceHelper.isFolded() && MultiWindowParams.isSplitLeftRight())) {
                        settingViewLayoutParams.topMargin = 0;
                        settingViewLayoutParams.topToTop = R.id.direction_info;
                        settingViewLayoutParams.bottomToBottom = R.id.direction_info;
                    } else {
                        settingViewLayoutParams.topMargin = settingView.getResources().getDimensionPixelSize(R.dimen.setting_icon_margin_top);
                        settingViewLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        settingViewLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                    }
                    settingView.setLayoutParams(settingViewLayoutParams);
                }
            }
        }

        if (directionContainer != null && directionContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams directionLayoutParams = (ConstraintLayout.LayoutParams) directionContainer.getLayoutParams();
            // verticalBias is a fraction from 0 (top) to 1 (bottom) that places the direction
            // container between its vertical constraints; updateMargin then adjusts the
            // container's own margins.
            directionLayoutParams.verticalBias = DeviceHelper.getPrimaryAdapter().getDirectionConstraint();
            directionContainer.setLayoutParams(directionLayoutParams);
            directionContainer.updateMargin();
        }


        if (cameraPermissionContainer != null && cameraPermissionContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams cameraContainerLayoutParams = (ConstraintLayout.LayoutParams) cameraPermissionContainer.getLayoutParams();
            // The adapter value is cast to int, which truncates toward zero, e.g. 12.7 becomes 12
            // pixels.
            cameraContainerLayoutParams.topMargin = (int) DeviceHelper.getPrimaryAdapter().getCameraTipsMarginTop();
            cameraPermissionContainer.setLayoutParams(cameraContainerLayoutParams);

        }


        if (scrollView != null && scrollView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams scrollViewParams = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
            // matchConstraintPercentWidth is a fraction of the parent width that applies when the
            // width is match-constraint, e.g. 0.8 gives 80%.
            scrollViewParams.matchConstraintPercentWidth = DeviceHelper.getPrimaryAdapter().getScrollConstraint();
            scrollView.setLayoutParams(scrollViewParams);
        }

        if (latlngContainer != null) {
            if (latlngContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) latlngContainer.getLayoutParams();
                layoutParams.topMargin = (int) DeviceHelper.getPrimaryAdapter().getLatLngMarginTop();
                latlngContainer.setLayoutParams(layoutParams);
            }
            // refresh runs whether or not the margin was changed, so the container redraws after
            // every margin pass.
            latlngContainer.refresh();
        }
        if (altPressureContainer != null) {
            if (altPressureContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams altPressureLayoutParams = (ConstraintLayout.LayoutParams) altPressureContainer.getLayoutParams();
                // The same panel fraction is also given to calibratePromptView below, so the two
                // panels share one width.
                altPressureLayoutParams.matchConstraintPercentWidth = DeviceHelper.getPrimaryAdapter().getPanelConstraint();
                altPressureLayoutParams.verticalBias = DeviceHelper.getPrimaryAdapter().getAltPressureConstraint();
                altPressureContainer.setLayoutParams(altPressureLayoutParams);

            }
            altPressureContainer.updatePadding();
            altPressureContainer.refresh();
        }


        if (locationInfoView != null) {
            // Places the show-calibrate button at the adapter's end and bottom margins, both
            // truncated to whole pixels.
            View showCalibrateContentView = locationInfoView.findViewById(R.id.show_calibrate_btn);
            if (showCalibrateContentView != null && showCalibrateContentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) showCalibrateContentView.getLayoutParams();
                layoutParams.setMarginEnd((int) DeviceHelper.getPrimaryAdapter().getCalibrateButtonMarginEnd());
                layoutParams.bottomMargin = (int) DeviceHelper.getPrimaryAdapter().getCalibrateButtonMarginBottom();
                showCalibrateContentView.setLayoutParams(layoutParams);
            }
        }

        // Unlike the other blocks, this cast is unchecked, so calibratePromptView's params must be
        // ConstraintLayout.LayoutParams.
        if (calibratePromptView != null) {
            ConstraintLayout.LayoutParams calibratePromptViewParams = (ConstraintLayout.LayoutParams) calibratePromptView.getLayoutParams();
            calibratePromptViewParams.matchConstraintPercentWidth = DeviceHelper.getPrimaryAdapter().getPanelConstraint();
            calibratePromptView.setLayoutParams(calibratePromptViewParams);
        }
    }

    @Override
    void setupViews() {
        // The mode is read once, so the direction text, the north visibility and real mode all use
        // the same accelerometer state.
        boolean isSupportedMode = isSupportedMode();
        directionContainer.updateTextSize(isSupportedMode);
        directionContainer.updateNorthVisibility(isSupportedMode, orientation);
        directionContainer.setDirection(orientation);
        directionContainer.updatePadding();

        refreshLatlngState();
        setCameraViewVisibility(needsCameraPermission());

        // Real mode needs both a supported posture and shouldShowCameraTip, and the setting icon
        // follows that same flag.
        boolean realMode = isSupportedMode && MultiWindowParams.shouldShowCameraTip();
        super.setRealMode(realMode);
        settingView.setSettingIcon(realMode);
    }

    private boolean isSupportedMode() {
        // Only accelerometer states 1 and 2 count as supported; any other value, such as 0, does
        // not.
        return getLastAccelerometerState() == 1 || getLastAccelerometerState() == 2;
    }

    @Override
    void onBindView(View view) {
        // The isCalibrateButton check keeps repeated binds from adding a second calibrate button.
        if (isLocationUnavailable()) {
            if (latlngContainer.isCalibrateButton(calibrateButton)) {
                return;
            }
            // After this line the stored button is the container's own, so a later bind while
            // location is still unavailable returns early.
            latlngContainer.setCalibrateVisibility(View.VISIBLE);
            calibrateButton = latlngContainer.getCalibrateButton();
        } else {
            latlngContainer.setCalibrateVisibility(View.GONE);
            calibrateButton = latlngContainer.getCalibrateButton();
        }
    }

    @Override
    boolean needsCameraPermission() {
        // True only when the status flag is off, the posture is supported and the camera tip is
        // not due. In a supported posture with the flag off, exactly one of this and setupViews'
        // realMode holds.
        return !MultiWindowParams.getStatusFlag() && isSupportedMode() && !MultiWindowParams
                .shouldShowCameraTip();
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, int accelerometerState) {
        super.onEnvironmentDataChanged(data, accelerometerState);
        // The base handling runs first; here, only screen size data start a new margin pass.
        if (data instanceof ScreenSizeEnvironmentData) {
            updateLayoutMargins();
        }
    }
}
