/*
 * Binds the compass layout to environment-data updates and controls its visibility and sensor
 * lifecycle. The constructor inflates the layout into the compass root view, or reuses a compass
 * view already there. onEnvironmentChanged routes each update: camera status hides or re-shows the
 * dial, real/normal action and accelerometer updates may re-show it, and fold-screen changes
 * rebuild it. Each non-null update is then forwarded to CompassView when one exists. The
 * camera-open fade and showCompass share one AnimatorSet, and each cancels the running set before
 * starting another so fades never overlap.
 */
package com.huawei.compass.ui.page.compass;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.huawei.animationkit.neumorphism.view.compass.BaseCompassView;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;
import com.huawei.compass.model.environmentdata.CameraStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.FoldScreenEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeatureChildViewEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.compass.model.environmentdata.RealAndNormalActionEnvironmentData;

import java.util.Objects;

import unnamed.ActivityBinding;
import unnamed.AngleMath;
import com.huawei.compass.util.HwCompassBigDataReport;
import unnamed.CompassUtils;
import unnamed.LayerStateController;
import com.huawei.compass.ui.ViewInflater;
import unnamed.MultiWindowParams;

public class CompassPage extends ActivityBinding {
    static {
        CompassUtils.getAppPrefKey("CompassPage");
    }

    /**
     * Shared by every fade-in so the alpha ramp starts slowly and speeds up.
     */
    private final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    /**
     * Set only when this class inflates the layout; it stays null if an existing compass view was
     * found, and then showCompass and the camera-open fade do nothing.
     */
    private ViewGroup container;
    private CompassView compassView;
    /**
     * Last camera state acted on, so repeated updates with the same state are ignored.
     */
    private boolean cameraOpen;
    /**
     * The fade currently running, if any; it is cancelled before a new one is created.
     */
    private AnimatorSet animatorSet;
    /**
     * -1 means no action value seen since the last attachObserver; handleRealAndNormalAction uses
     * it to skip the fade on the first value after attaching.
     */
    private int lastRealAndNormalAction = -1;

    @Override
    public void onEnvironmentChanged(EnvironmentData environmentData, boolean force) {
        super.onEnvironmentChanged(environmentData, force);
        if (environmentData == null) {
            return;
        }

        if (environmentData instanceof CameraStatusEnvironmentData) {
            handleCameraStatus();
        } else if ((environmentData instanceof RealAndNormalActionEnvironmentData) ||
                (environmentData instanceof AccelerometerEnvironmentData)) {
            handleRealAndNormalAction();
        } else if ((environmentData instanceof FoldScreenEnvironmentData)) {
            // When this page inflated the layout, the layout is removed from the root and cleared,
            // so initCompassView below finds no compass view there and inflates a new one;
            // otherwise the existing compass view is looked up again.
            MainFeatureChildViewEnvironmentData childViewEnvironmentData =
                    getModelManager().getEnvironmentData(MainFeatureChildViewEnvironmentData.class);
            if (childViewEnvironmentData != null && view != null) {
                ViewGroup compassRootView = childViewEnvironmentData.getCompassRootView();
                ViewInflater layoutProvider = provider.getInflater();
                Objects.requireNonNull(layoutProvider);
                if (compassRootView != null) {
                    compassRootView.removeView(view);
                }
                view = null;
            }

            initCompassView();
        }

        // Handled updates are passed on as well, so the view can react to page changes and
        // screen-size changes.
        if (compassView != null) {
            compassView.onEnvironmentData(environmentData);
        }
    }

    /**
     * Acts only when the camera state changes. Opening reports "Real Compass", stops the sensors,
     * hides the container and fades its alpha from 1 to 0 over 200 ms. Closing reports "Normal
     * Compass" and re-shows the compass, with a fade-in only when
     * MultiWindowParams.shouldShowCameraTip() is true.
     */
    private void handleCameraStatus(){
        CameraStatusEnvironmentData cameraStatus = getModelManager()
                .getEnvironmentData(CameraStatusEnvironmentData.class);
        if (cameraStatus.isOpen() == cameraOpen) {
            return;
        }

        cameraOpen = cameraStatus.isOpen();
        if (cameraOpen) {
            HwCompassBigDataReport.reportComMode(getModelManager().getContext(), "Real Compass");
            if (animatorSet != null) {
                animatorSet.cancel();
            }

            if (container != null && compassView != null) {
                compassView.stopCompass();
                container.setVisibility(View.INVISIBLE);
                if (animatorSet != null) {
                    animatorSet.cancel();
                }

                ObjectAnimator containerAlpha = ObjectAnimator.ofFloat(container, "alpha", 1f, 0);containerAlpha.setDuration(200L);
                animatorSet = new AnimatorSet();
                animatorSet.play(containerAlpha);
                animatorSet.start();
            }
        } else {
            HwCompassBigDataReport.reportComMode(getModelManager().getContext(), "Normal Compass");
            if (animatorSet != null) {
                animatorSet.cancel();
            }

            showCompass(MultiWindowParams.shouldShowCameraTip());
        }
    }

    /**
     * Acts only when the stored action differs from the last one seen, so accelerometer updates
     * that reach here with an unchanged action return early. Any value other than 1 shows the
     * compass, with the fade-in only when the tip flag is set and a previous value exists.
     * Example: after attach, 0 arrives and the compass is shown at full alpha at once; then 1 is
     * only recorded; then 0 fades in if the tip flag is set.
     */
    private void handleRealAndNormalAction() {
        RealAndNormalActionEnvironmentData environmentData = getModelManager()
                .getEnvironmentData(RealAndNormalActionEnvironmentData.class);
        if (environmentData == null) {
            return;
        }

        int realAndNormalAction = environmentData.getRealAndNormalAction();
        if (lastRealAndNormalAction == realAndNormalAction) {
            return;
        }

        if (realAndNormalAction != 1) {
            HwCompassBigDataReport.reportComMode(getModelManager().getContext(), "Normal Compass");
            showCompass(MultiWindowParams.shouldShowCameraTip() && lastRealAndNormalAction != -1);
        }

        lastRealAndNormalAction = realAndNormalAction;
    }

    /**
     * Reuses a compass view already under the root if there is one; otherwise inflates
     * compass_layout into the root and hands the dial view to the compass view. Returns with
     * nothing changed when no child-view data is available.
     */
    private void initCompassView() {
        MainFeatureChildViewEnvironmentData childViewEnvironmentData =
                getModelManager().getEnvironmentData(MainFeatureChildViewEnvironmentData.class);
        if (childViewEnvironmentData == null) {
            return;
        }

        ViewGroup compassRootView = childViewEnvironmentData.getCompassRootView();
        compassView = compassRootView.findViewById(R.id.compass_base_view);
        if (compassView != null) {
            return;
        }

        view = provider.getInflater().inflate(R.layout.compass_layout, compassRootView);
        container = view.findViewById(R.id.compass_container);
        ViewGroup dialContainer = view.findViewById(R.id.compass_dial_container);
        compassView = view.findViewById(R.id.compass_base_view);
        BaseCompassView dialView = view.findViewById(R.id.compass_dial);
        compassView.setDialView(dialView);
    }

    public CompassPage(LayerStateController layerStateController) {
        super(layerStateController);
        // Built at once so compassView can exist before the first environment update.
        initCompassView();
    }

    /**
     * Makes the container visible and restarts the sensors. With animation, it sets alpha to 0 and
     * fades to 1 over 300 ms after a 260 ms delay. Without animation, it snaps alpha back to 1 if
     * an earlier camera-open fade left it lower.
     */
    private void showCompass(boolean withAnim) {
        if (container == null || compassView == null) {
            return;
        }

        container.setVisibility(View.VISIBLE);
        compassView.startCompass();
        if (withAnim) {
            if (animatorSet != null) {
                animatorSet.cancel();
            }

            container.setAlpha(0);
            ObjectAnimator containerAlpha = ObjectAnimator.ofFloat(container, "alpha", 0, 1);
            containerAlpha.setInterpolator(interpolator);
            containerAlpha.setDuration(300L);
            animatorSet = new AnimatorSet();
            animatorSet.play(containerAlpha);
            animatorSet.setStartDelay(260L);
            animatorSet.start();
        } else if (!AngleMath.isEqualFloat(container.getAlpha(), 1)) {
            container.setAlpha(1);
        }
    }

    /**
     * Stopping the compass also ends any angle measurement while the page is not observing.
     */
    @Override
    public void detachObserver() {
        super.detachObserver();
        if (compassView != null) {
            compassView.stopCompass();
        }
    }

    @Override
    public void attachObserver() {
        super.attachObserver();
        // Reset so the next action value counts as new and is shown without a fade.
        lastRealAndNormalAction = -1;
        // Restarts only while page 0 is current, matching CompassView, which stops itself on other
        // pages.
        if (MainFeaturePageChangeEnvironmentData.currentPage == 0) {
            if (compassView != null) {
                compassView.startCompass();
                handleRealAndNormalAction();
            }
        }
    }
}
