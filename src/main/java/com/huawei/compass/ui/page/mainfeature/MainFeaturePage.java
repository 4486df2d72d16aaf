/*
 * Hosts the compass and level page containers in a ViewPager with a dot indicator, under a curtain
 * view painted in the accent color. The constructor builds the pages once, in an order that
 * depends on orientation, and hands them to environment data so other code can fill them.
 * Environment changes and resume both go through handleRealAction, which compares the current
 * action value with the last one handled. It then either switches the curtain's visibility at once
 * or fades it with animateCurtain when camera permission is granted. pause also pauses the compass
 * through the controller.
 */
package com.huawei.compass.ui.page.mainfeature;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.compass.R;
import com.huawei.compass.util.AppStateUtils;
import com.huawei.compass.util.LogUtils;
import com.huawei.compass.util.ScreenUtils;
import com.huawei.compass.util.ViewUtils;
import com.huawei.compass.controller.CompassController;
import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.FirstRunAfterInstallEnvironmentData;
import com.huawei.compass.model.environmentdata.HideWhiteBgEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeatureChildViewEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangingEnvironmentData;
import com.huawei.compass.model.environmentdata.RealAndNormalActionEnvironmentData;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.BasePage;

import huawei.support.v4.widget.HwDotsPageIndicator;

/**
 * Main feature page.
 */
public class MainFeaturePage extends BasePage {
    static final String TAG = MainFeaturePage.class.getSimpleName();

    /**
     * Full-size overlay whose alpha or visibility is driven by handleRealAction and
     * animateCurtain.
     */
    View curtainView;

    private ViewPager viewPager;

    private HwDotsPageIndicator pageIndicator;

    private MainFeaturePagerAdapter pagerAdapter;

    /**
     * Indexed by ViewId ordinals in portrait and RtlViewId ordinals in landscape, and sized by
     * ViewId.MAX, which is 2.
     */
    private RelativeLayout[] pageViews = null;

    /**
     * Index of the first page shown: 0 by default, set to RtlViewId.COMPASS (1) in landscape, so
     * compass is in front in both orientations.
     */
    int currentPage;

    /**
     * Last action value acted on; -1 means none yet, so the first value seen always passes the
     * change check.
     */
    private int lastRealAction = -1;

    /**
     * -1 until a curtain animation starts; animateCurtain sets it to 1, and while it is not -1 the
     * animated branches of handleRealAction do nothing.
     */
    int animationState = -1;

    private Context mContext;

    final Handler mHandler = new MainFeatureHandler(this);

    public MainFeaturePage(UiManager uiManager) {
        super(uiManager);

        // The application context supplies resources and is the context for the page containers
        // created in setupPages.
        mContext = mUiManager.getActivity().getApplicationContext();
        View view = mUiManager.getEnvironment().inflate(R.layout.main_feature_layout);
        rootView = view.findViewById(R.id.main_feature);
        curtainView = view.findViewById(R.id.main_feature_curtin);

        int curtainColor = mContext.getResources().getColor(R.color.attr_color_accent, mContext.getTheme());
        curtainView.setBackgroundColor(curtainColor);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);

        //动画指示器布局添加底部系统区域
        view.findViewById(R.id.navigation_spot_rotate_layout);
        pageIndicator = (HwDotsPageIndicator) view.findViewById(R.id.page_indicator);
        // Bottom padding equal to the navigation bar height keeps the dots above that system area.
        pageIndicator.setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(mContext));

        // Orientation is read only here, so the page order is fixed for this instance.
        if (ViewUtils.isLandscape(mUiManager.getActivity())) {
            setupPages(true);
        } else {
            setupPages(false);
        }
    }

    @Override
    public final boolean hasActiveLayer() {
        return false;
    }

    /**
     * Fades the curtain's alpha from startalpha to endalpha over 400 ms, and the listener receives
     * this page and isAmenableDirection; animationState is set before the start, so later checks
     * see an animation under way at once.
     */
    private void animateCurtain(float startalpha, float endalpha, boolean isAmenableDirection) {
        animationState = 1;
        LogUtils.d(TAG, "domViewBackgroundColorAnimator is start----");
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator domViewBackgroundColorAnimator = ObjectAnimator.ofFloat(curtainView, "alpha", startalpha, endalpha);
        domViewBackgroundColorAnimator.addListener(new CurtainAnimatorListener(this, isAmenableDirection));

        domViewBackgroundColorAnimator.setDuration(400L);
        animatorSet.play(domViewBackgroundColorAnimator);
        animatorSet.start();
    }

    private CompassController getMainController() {
        return (CompassController) getControllerHolder().getController(CompassController.class);
    }

    /**
     * Each call returns a new container that fills its parent and has no background.
     */
    private RelativeLayout createPageView() {
        RelativeLayout view = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        view.setBackground(null);
        view.setLayoutParams(params);
        ViewUtils.disableClipping(view);
        return view;
    }

    /**
     * Config all pages info.
     *
     * @param isLandscape true if isLandscape.
     */
    private void setupPages(boolean isLandscape) {
        // Landscape puts compass at index 1 and level at 0 (RtlViewId order) and starts on 1;
        // portrait puts compass at 0 and level at 1 and starts on 0.
        pageViews = new RelativeLayout[MainFeaturePage$ViewId.MAX.ordinal()];

        if (isLandscape) {
            pageViews[MainFeaturePage$RtlViewId.COMPASS.ordinal()] = createPageView();
            pageViews[MainFeaturePage$RtlViewId.LEVEL.ordinal()] = createPageView();
            currentPage = MainFeaturePage$RtlViewId.COMPASS.ordinal();
        } else {
            pageViews[MainFeaturePage$ViewId.COMPASS.ordinal()] = createPageView();
            pageViews[MainFeaturePage$ViewId.LEVEL.ordinal()] = createPageView();
        }
        MainFeatureChildViewEnvironmentData childViewEnv = (MainFeatureChildViewEnvironmentData) getEnvironmentHolder()
                .getEnvironmentData(MainFeatureChildViewEnvironmentData.class);
        // setViews always gets compass first and level second, whatever the array order.
        if (childViewEnv != null) {
            if (isLandscape) {
                childViewEnv.setViews(pageViews[MainFeaturePage$RtlViewId.COMPASS.ordinal()],
                        pageViews[MainFeaturePage$RtlViewId.LEVEL.ordinal()]);
            } else {
                childViewEnv.setViews(pageViews[MainFeaturePage$ViewId.COMPASS.ordinal()],
                        pageViews[MainFeaturePage$ViewId.LEVEL.ordinal()]);
            }
        }

        getEnvironmentHolder().getEnvironmentData(MainFeaturePageChangingEnvironmentData.class);
        pagerAdapter = new MainFeaturePagerAdapter(pageViews);
        viewPager.a(pagerAdapter);
        viewPager.o(currentPage);

        pageIndicator.a(viewPager);
        pageIndicator.x(false);
        pageIndicator.a(new IndicatorPageChangeListener(this, isLandscape));

        MainFeaturePageChangeEnvironmentData pageChangeEnv = (MainFeaturePageChangeEnvironmentData) getEnvironmentHolder()
                .getEnvironmentData(MainFeaturePageChangeEnvironmentData.class);
        // The starting index is published so page-change data agrees with the page the pager opens
        // on.
        if (pageChangeEnv != null) {
            pageChangeEnv.setCurrentPage(currentPage);
        }
    }

    /**
     * isOnCreated is true for environment changes, which animate, and false for resume, which
     * switches visibility at once. Value 1 removes the curtain and 2 brings it back; any other
     * value is ignored and not recorded.
     */
    private void handleRealAction(boolean isOnCreated) {
        RealAndNormalActionEnvironmentData tset = (RealAndNormalActionEnvironmentData) getEnvironmentHolder()
                .getEnvironmentData(RealAndNormalActionEnvironmentData.class);
        if (tset != null) {
            int temp = tset.getRealAndNormalAction();

            // Repeating the last handled value does nothing, so each transition runs once.
            if (lastRealAction != temp) {
                if (temp == 1) {
                    if (!isOnCreated) {
                        lastRealAction = temp;
                        curtainView.setVisibility(View.INVISIBLE);
                    } else if (animationState == -1) {
                        lastRealAction = temp;
                        boolean cameraPermissionGranted = !android.arch.lifecycle.a.b(mUiManager.getActivity(),
                                "cameraPermissionSpName", "cameraPermissionKey", true)
                                && getUiManager().getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                        if (cameraPermissionGranted) {
                            // 执行淡入动画
                            animateCurtain(1f, 0f, false);
                        }
                    }
                } else if (temp == 2) {
                    if (isOnCreated) {
                        if (animationState == -1) {
                            lastRealAction = temp;
                            boolean cameraPermissionGranted = !android.arch.lifecycle.a.b(mUiManager.getActivity(),
                                    "cameraPermissionSpName", "cameraPermissionKey", true)
                                    && getUiManager().getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                            // The flag passed on is true when the curtain is not visible right
                            // now.
                            if (cameraPermissionGranted) {
                                // 执行淡出动画
                                animateCurtain(0f, 1f, curtainView.getVisibility() != View.VISIBLE);
                            }
                        }
                    } else {
                        // The resume path shows the curtain immediately, with no permission or
                        // animation check.
                        lastRealAction = temp;
                        curtainView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Acts only when environment data asks for the dialog: it shows the dialog before first run is
     * marked done, and afterwards dismisses it and turns the compass off through the controller.
     */
    public final void checkFirstRunDialog() {
        FirstRunAfterInstallEnvironmentData firstRunAfterInstallEnvironmentData = (FirstRunAfterInstallEnvironmentData) getEnvironmentHolder()
                .getEnvironmentData(FirstRunAfterInstallEnvironmentData.class);
        if (firstRunAfterInstallEnvironmentData != null) {
            LogUtils.d(TAG, "mIsDialog---" + firstRunAfterInstallEnvironmentData.isFirstNeedDialog());
            if (firstRunAfterInstallEnvironmentData.isFirstNeedDialog()) {
                LogUtils.d(TAG, "isFirstNeedDialog---");

                // 检查是否是首次运行
                if (!AppStateUtils.isFirstRunDone(mContext)) {
                    getMainController().showFirstRunDialog();
                } else {
                    getMainController().dismissFirstRunDialog();
                    getMainController().setCompassEnabled(false);
                }
            }
        }
    }

    @Override
    public final void onEnvironmentDataChanged(EnvironmentData environmentData, boolean reload) {
        // Accelerometer updates also rerun the check, so a change held back by animationState is
        // applied on a later sensor event.
        if (environmentData instanceof RealAndNormalActionEnvironmentData
                || environmentData instanceof AccelerometerEnvironmentData) {
            handleRealAction(true);
        } else if (environmentData instanceof HideWhiteBgEnvironmentData) {
            // Fades the curtain out directly, skipping the animationState, change and permission
            // checks.
            animateCurtain(1f, 0f, false);
        }
    }

    @Override
    public final void pause() {
        super.pause();
        // The compass is paused after the base page has paused.
        getMainController().pauseCompass();
    }

    @Override
    public final void resume() {
        super.resume();
        // Resume applies any pending action change at once, without animation.
        handleRealAction(false);
    }

}
