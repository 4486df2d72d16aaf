/*
 * Builds and runs the compass calibration screen, choosing one of two modes when it is
 * constructed. With a gyroscope it uses the doeag drawing view, driven by
 * CalibrateProgressListener; otherwise it uses a CalibrateView dial, driven by
 * CalibrateFinishListener. attachObserver creates or restarts the active view, and detachObserver
 * tears it down and drops pending handler messages. Environment updates go to the active view,
 * while the shared handler runs accessibility announcements and completion through
 * CalibrateHandler. Fields without private access are read and written by those listener and
 * handler classes.
 */
package com.huawei.compass.ui.page.calibrate;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.animationkit.neumorphism.view.compass.BaseCompassView;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.FoldScreenEnvironmentData;
import com.huawei.compass.model.environmentdata.LayerStateEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationCalibrateFinishEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.model.state.CalibrateState;

import unnamed.ActivityBinding;
import unnamed.AccessibilityAnnouncer;
import unnamed.CalibrateController;
import unnamed.CompassUtils;
import unnamed.DeviceHelper;
import unnamed.LayerStateController;
import unnamed.Logger;
import unnamed.MultiWindowParams;
import unnamed.SensorUtil;
import unnamed.SettingObserver;

public class CalibratePage extends ActivityBinding {
    /**
     * Log tag, also used by CalibrateHandler.
     */
    static final String TAG = CompassUtils.getAppPrefKey("CalibratePage");
    private ImageView backButton;
    private CalibrateView dialView;
    CalibrateDoeagView doeagView;
    private ViewGroup scrollContainer;
    /**
     * Last whole percent seen by CalibrateProgressListener, used to skip repeated values.
     */
    int lastProgress;
    /**
     * Set by CalibrateHandler once completion runs, and cleared each time the doeag view is
     * initialized.
     */
    boolean finished = false;
    /**
     * Number of help announcements in the current chain; reset when the doeag view starts them and
     * when the chain ends.
     */
    int helpCount = 0;
    /**
     * Bound to the main looper, so CalibrateHandler runs on the UI thread; the same handler is
     * also passed to SettingObserver.
     */
    final Handler handler = new CalibrateHandler(this, Looper.getMainLooper());
    ViewGroup rootView;
    private boolean supportsDoeag;

    /**
     * Static accessor the listener and handler classes use to reach the calibrate controller
     * through this page.
     */
    static CalibrateController getNavigator(CalibratePage calibratePage) {
        return calibratePage.getComponentManager().getController(CalibrateController.class);
    }

    public CalibratePage(LayerStateController layerStateController) {
        super(layerStateController);
        this.view = (ViewGroup) layerStateController.getInflater().inflate(R.layout.calibrate_layout).findViewById(R.id.calibrate_root_view);
        this.rootView = (ViewGroup) this.view;
        // The mode is chosen once here; nothing below changes supportsDoeag, so the page keeps one
        // view type for its lifetime.
        this.supportsDoeag = SensorUtil.hasGyroscope(layerStateController.getContext());
        Logger.debug(TAG, "isSupportDoeag: " + this.supportsDoeag);
        if (this.supportsDoeag) {
            initDoeagView();
        } else {
            initDialView();
        }
    }

    private void initDialView() {
        this.dialView = new CalibrateView(this.provider.getContext());
        this.dialView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The dial reports completion through this listener field, which ends in
        // CalibrateFinishListener.onFinish.
        this.dialView.listener = new CalibrateFinishListener(this);
        this.rootView.addView(this.dialView);
    }

    /**
     * Reuses a doeag view already in the root if there is one, and otherwise inflates its layout
     * into the root. It then wires the back button and compass dial, resets the finished state,
     * and starts the help announcements if accessibility is on.
     */
    private void initDoeagView() {
        LayoutInflater layoutInflater = this.activity.getSystemService(LayoutInflater.class);
        // Without an inflater, setup is skipped entirely and doeagView keeps its previous value.
        if (layoutInflater == null) {
            return;
        }
        // Looking up first avoids inflating a second copy when the page is re-attached after
        // detach.
        this.doeagView = this.rootView.findViewById(R.id.calibrate_doeag_view);
        if (this.doeagView == null) {
            layoutInflater.inflate(R.layout.calibrate_draw_circle_layout, this.rootView);
            this.doeagView = this.rootView.findViewById(R.id.calibrate_doeag_view);
        }
        this.scrollContainer = this.rootView.findViewById(R.id.scroll_view_container);
        this.backButton = this.rootView.findViewById(R.id.iv_back);
        String backLabel = null;
        // The back label comes from the platform's own string resources. getIdentifier returns 0
        // for an unknown name, and getString(0) then throws, which falls through to the second
        // name. If both lookups fail, the content description is left unchanged.
        try {
            int identifier = this.activity.getResources().getIdentifier("accessibility_system_action_back_label", "string", "android");
            backLabel = this.activity.getString(identifier);
        } catch (Exception e) {
            Logger.error(TAG, "accessibility_system_action_back_label  is not resource ==" + e.getMessage());
            try {
                int identifier2 = this.activity.getResources().getIdentifier("back_button_label", "string", "android");
                backLabel = this.activity.getString(identifier2);
            } catch (Exception e2) {
                Logger.error(TAG, "back_button_label  is not resource ==" + e2.getMessage());
            }
        }
        if (backLabel != null) {
            this.backButton.setContentDescription(backLabel);
        }
        this.backButton.setOnClickListener(new BackButtonListener(this));
        BaseCompassView baseCompassView = this.rootView.findViewById(R.id.calibrate_dial);
        this.doeagView.setCompassView(baseCompassView);
        // The finished flag and the environment flag are both cleared, so a re-attached page
        // starts a fresh calibration run.
        this.finished = false;
        getModelManager().getEnvironmentData(OrientationCalibrateFinishEnvironmentData.class).setCalibrateFinish(false);
        this.doeagView.resetState();
        this.doeagView.setCallback(new CalibrateProgressListener(this));
        if (AccessibilityAnnouncer.getInstance().isEnabled()) {
            AccessibilityAnnouncer.getInstance().announce(this.rootView, this.activity.getResources().getText(R.string.talkback_calibration_screen));
            Logger.debug(TAG, "createCalibrateDoeView: Calibrate screen announcement");
            this.helpCount = 0;
            // The first help announcement follows 3 seconds after the screen announcement;
            // CalibrateHandler then repeats it every 6 seconds.
            this.handler.sendEmptyMessageDelayed(1, 3000);
        }
        adjustLayout();
    }

    @Override
    public boolean onBackPressed() {
        LayerStateEnvironmentData layerStateData = getModelManager().getEnvironmentData(LayerStateEnvironmentData.class);
        if (layerStateData.get() == null || !layerStateData.get().equalsIgnoreCase(CalibrateState.class.getSimpleName())) {
            return false;
        }
        // The doeag view is removed before navigating, matching what CalibrateHandler does on an
        // immediate finish.
        if (this.supportsDoeag) {
            CalibrateDoeagView calibrateDoeagView = this.doeagView;
            if (calibrateDoeagView != null) {
                this.rootView.removeView(calibrateDoeagView);
                this.doeagView = null;
            }
        }
        getComponentManager().getController(CalibrateController.class).notifyMainFeatureState();
        return true;
    }

    @Override
    public void onEnvironmentChanged(EnvironmentData environmentData, boolean force) {
        super.onEnvironmentChanged(environmentData, force);
        if (environmentData == null) {
            return;
        }
        if (this.supportsDoeag) {
            CalibrateDoeagView calibrateDoeagView = this.doeagView;
            if (calibrateDoeagView != null) {
                if ((environmentData instanceof FoldScreenEnvironmentData) || (environmentData instanceof ScreenSizeEnvironmentData)) {
                    adjustLayout();
                }
                this.doeagView.onEnvironmentData(environmentData);
                return;
            }
            return;
        }
        CalibrateView calibrateView = this.dialView;
        if (calibrateView != null) {
            if (environmentData instanceof OrientationAccuracyEnvironmentData) {
                calibrateView.setLevel(((OrientationAccuracyEnvironmentData) environmentData).getAccuracy());
            }
        }
    }

    /**
     * Sets the guide placeholder's height from the dial scale and the scroll view's top margin
     * from the style helper. The margin is skipped in one-third split mode or when the params
     * carry no margins.
     */
    private void adjustLayout() {
        if (this.rootView != null) {
            View guideView = this.rootView.findViewById(R.id.calibrate_text_guide_temp);
            ViewGroup.LayoutParams layoutParams = guideView.getLayoutParams();
            layoutParams.height = (int) MultiWindowParams.getDialScale();
            guideView.setLayoutParams(layoutParams);
            View scrollView = this.rootView.findViewById(R.id.scroll_view);
            if ((scrollView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && !MultiWindowParams.isSplitOneThird()) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                marginLayoutParams.topMargin = (int) DeviceHelper.getStyleHelper().getTopMargin();
                scrollView.setLayoutParams(marginLayoutParams);
            }
        }
    }

    @Override
    public void detachObserver() {
        if (this.supportsDoeag) {
            CalibrateDoeagView calibrateDoeagView = this.doeagView;
            if (calibrateDoeagView != null) {
                this.rootView.removeView(calibrateDoeagView);
                this.doeagView = null;
            }
        } else {
            this.dialView.stop();
        }
        super.detachObserver();
        if (this.handler.hasMessages(1)) {
            this.handler.removeMessages(1);
        }
        if (this.handler.hasMessages(2)) {
            this.handler.removeMessages(2);
        }
    }

    @Override
    protected void onLayoutChanged(boolean hasNavigationBar, int navigationBarHeight) {
        if (this.scrollContainer != null) {
            ViewGroup.LayoutParams layoutParams = this.scrollContainer.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.bottomMargin = navigationBarHeight;
                this.scrollContainer.setLayoutParams(marginLayoutParams);
            }
        }
    }

    @Override
    protected SettingObserver createObserver() {
        return new SettingObserver(this.handler, this);
    }

    @Override
    public void attachObserver() {
        super.attachObserver();
        if (this.supportsDoeag) {
            if (this.doeagView == null) {
                initDoeagView();
            } else {
                adjustLayout();
            }
        } else {
            if (this.dialView == null) {
                initDialView();
            }
            this.dialView.start();
        }
    }
}
