/*
 * Picks which level view is shown, the normal or the real one, and forwards environment data to
 * whichever is current. Attaching observers and RealAndNormalAction changes run refreshLevelView.
 * It lazily builds both views, selects one from the action value and hands it to showLevelView,
 * which hides the previous view and loads sensor data into the new one. When the camera tip should
 * show and the normal view is selected, the view is instead faded in by an AnimatorSet whose
 * listener restores full alpha. A fold-screen change drops both views so the next refresh inflates
 * them for the new layout.
 */
package com.huawei.compass.ui.page.level;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.FoldScreenEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.compass.model.environmentdata.RealAndNormalActionEnvironmentData;

import unnamed.ActivityBinding;
import unnamed.CompassUtils;
import unnamed.DeviceHelper;
import unnamed.LayerStateController;
import unnamed.Logger;
import unnamed.MultiWindowParams;

public class LevelInfoPage extends ActivityBinding {
    /**
     * Package-visible so LevelInfoAnimatorListener logs under the same tag.
     */
    static final String TAG = CompassUtils.getAppPrefKey(LevelInfoPage.class.getSimpleName());
    private final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    private LevelInfoView currentView;

    private LevelNormalView normalView;

    private LevelRealPage realView;

    private AnimatorSet animatorSet;

    public LevelInfoPage(LayerStateController provider) {
        super(provider);
    }

    @Override
    public void detachObserver() {
        super.detachObserver();
    }

    @Override
    public void attachObserver() {
        super.attachObserver();
        refreshLevelView();
    }

    /**
     * Views are created lazily and reused until onDestroy or a fold change drops them. The real view
     * is chosen when the action is 1; any other value selects the normal view.
     */
    private void refreshLevelView() {
        if (normalView == null) {
            normalView = new LevelNormalView(R.layout.level_info_normal_layout, this);
        }
        if (realView == null) {
            realView = new LevelRealPage(DeviceHelper.getLayoutId(R.layout.level_info_real_layout), this);
        }
        LevelInfoView tmpView;
        RealAndNormalActionEnvironmentData envData = getModelManager()
                .getEnvironmentData(RealAndNormalActionEnvironmentData.class);
        if (envData.getRealAndNormalAction() == 1) {
            tmpView = realView;
            // The camera-tip flag is cleared each time the real view is selected, even if it was
            // already current.
            realView.mCameraTipsShow = false;
        } else {
            tmpView = normalView;
        }
        if (MultiWindowParams.shouldShowCameraTip() && tmpView == normalView) {
            // Cancelling a running fade fires its listener, which sets alpha back to 1 before the
            // new fade takes over the same view.
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.cancel();
            }

            ObjectAnimator showAnim = null;
            if (tmpView != null) {
                showAnim = ObjectAnimator.ofFloat(tmpView.getView(), "alpha", 0f, 1f);
                showAnim.setDuration(300);
                showAnim.setInterpolator(interpolator);

            }

            if (showAnim == null) {
                Logger.info(TAG, "setLevelInfoViewWithAnimation, showAnim is null");
                showLevelView(tmpView);
                return;
            }
            // showLevelView sets both views to alpha 1, so the target must be made transparent
            // after it, never before, or the fade would start from opaque.
            showLevelView(tmpView);
            long newAnimTime = 240;
            // 目标视图透明度先置为0
            tmpView.getView().setAlpha(0f);

            animatorSet = new AnimatorSet();
            animatorSet.play(showAnim);
            // Timing: a 240 ms delay, then a 300 ms alpha rise from 0 to 1 on an accelerating
            // curve, so the view is fully visible about 540 ms after the switch.
            animatorSet.setStartDelay(newAnimTime);

            animatorSet.addListener(new LevelInfoAnimatorListener(tmpView));

            animatorSet.start();
        } else {
            showLevelView(tmpView);
        }
    }

    /**
     * 切换显示水平仪当前界面 包括通知界面切换，更改界面显示状态为可见，分发数据
     *
     * @param toView 要显示的目标视图
     */
    private void showLevelView(LevelInfoView toView) {
        // Reselecting the same view still runs onHide then loadSensorData on it, so a refresh
        // always reloads a full sensor snapshot.
        if (currentView != null) {
            currentView.onHide();
        }
        currentView = toView;
        if (currentView != null) {
            currentView.loadSensorData();
        }
        // Resetting both views to opaque here also clears alpha left over from any fade that was
        // interrupted before its listener ran.
        if (normalView != null) {
            normalView.view.setAlpha(1f);
        }
        if (realView != null) {
            realView.view.setAlpha(1f);
        }
    }

    @Override
    public void onDestroy() {
        // After both views are dropped, the next attachObserver or refresh inflates fresh ones.
        if (normalView != null) {
            normalView.removeViewFromRoot();
            normalView = null;
        }
        if (realView != null) {
            realView.removeViewFromRoot();
            realView = null;
        }
    }

    @Override
    public void onEnvironmentChanged(EnvironmentData envData, boolean isDispatch) {
        super.onEnvironmentChanged(envData, isDispatch);
        if (envData == null) {
            return;
        }
        if (envData instanceof RealAndNormalActionEnvironmentData) {
            refreshLevelView();
        } else if (envData instanceof FoldScreenEnvironmentData) {
            // Fold changes can switch layouts, so both views are removed from the root and rebuilt
            // rather than reused.
            if (normalView != null) {
                normalView.removeViewFromRoot();
                normalView = null;
            }
            if (realView != null) {
                realView.removeViewFromRoot();
                realView = null;
            }
            refreshLevelView();
        }

        // Before the first refresh there is no current view, and events are not forwarded.
        if (currentView == null) {
            return;
        }
        if (envData instanceof MainFeaturePageChangeEnvironmentData) {
            // Page 0 triggers onShow and page 1 triggers onActivated; any other page value only
            // forwards the data below.
            switch (((MainFeaturePageChangeEnvironmentData) envData).getCurrentPage()) {
                case 0:
                    currentView.onShow();
                    break;
                case 1:
                    currentView.onActivated();
                    break;
            }
        }
        // Every non-null event reaches the current view, including the ones that caused a view
        // switch above, so the new view sees them too.
        currentView.onEnvironmentDataChanged(envData, isDispatch);
    }
}
