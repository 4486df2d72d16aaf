/*
 * Hosts the compass and level pages in a view pager over a camera preview surface, and fades the
 * compass content out while the camera is in use. A view-model flag drives the camera: true opens
 * it, at once if the surface is ready or later through a readiness listener, and false fades the
 * content back. updateFragmentState tells each page whether it is shown and reopens the camera
 * after a page change when it had been open. Lifecycle callbacks close the camera on pause and
 * reopen it on resume in standup mode. Screen changes rebuild the pager or reset the preview, and
 * analytics record page and camera state.
 */
package com.huawei.compass.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.FoldScreenEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationVerticalEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.ui.page.camera.AsyncCameraOperation;
import com.huawei.compass.util.HwCompassBigDataReport;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.AccessibilityAnnouncer;
import unnamed.AnalyticsManager;
import unnamed.AppContextHolder;
import unnamed.CameraStateListener;
import unnamed.CameraSwitchViewModel;
import unnamed.CompassUtils;
import unnamed.DeviceHelper;
import unnamed.FragmentMainBinding;
import unnamed.Logger;
import unnamed.MultiWindowParams;

public class MainFragment extends BasePageFragment<FragmentMainBinding> {
    private static final String TAG = "CompassContainerFragmen";

    private CompassFragment mCompassFragment;

    private CameraSwitchViewModel mCameraSwitchViewModel;

    private LevelFragment mLevelFragment;

    /**
     * True between onResume and onPause; a screen-size change resets the camera preview only while
     * this is set.
     */
    private boolean mIsResume = false;

    /**
     * Holds the running fade so that starting a new fade cancels the previous one first.
     */
    private AnimatorSet mAnimatorSet;

    private AsyncCameraOperation mCameraView;

    /**
     * Becomes true only when a camera open has actually been issued and is cleared only by
     * restoreCompassView; closeCamera leaves it set, which lets onResume and page changes reopen
     * the camera.
     */
    private boolean mCameraOpened;

    /**
     * Latest readiness reported by the surface; openCamera opens at once when this is true and
     * otherwise waits on a listener.
     */
    private boolean mCameraReady = false;

    /**
     * Index into the pager list, 0 for compass and 1 for level; it survives pager rebuilds, so the
     * same page is reselected.
     */
    protected int mCurrentPage = DEFAULT_PAGE;

    public static final int DEFAULT_PAGE = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so this fragment never consumes the back press itself.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        Context context = CompassApp.getAppContext();
        // A missing app context counts as wanting the dialog; otherwise a shared preference
        // decides, defaulting to true, and navigation to the privacy screen happens only if
        // privacy is not yet accepted.
        boolean showLocationPermissionRequestDialog =
                context == null || CompassUtils.getSharedBoolean(context, "locationPermissionSpName",
                        "show_location_allow_dialog", true);
        if (showLocationPermissionRequestDialog) {
            if (!CompassUtils.isPrivacyAccepted(CompassApp.getAppContext())) {
                NavHostFragment.findNavController(this).navigate(R.id.privacyFragment);
            }
        }
        // Fresh page instances are created on each initViews and then handed to the pager.
        mLevelFragment = new LevelFragment();
        mCompassFragment = new CompassFragment();
        setupViewPager();
        mCameraView = new AsyncCameraOperation(getContext(), mBinding.cameraSurfaceView.getHolder());
        mCameraSwitchViewModel = getViewModel(CameraSwitchViewModel.class);
        // The observer is tied to this fragment's lifecycle, so camera switch changes are only
        // delivered while it is active.
        mCameraSwitchViewModel.getCameraSwitchState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                Logger.log(TAG, "isCameraSwitchOpen : " + isOpen);
                if (isOpen) {
                    openCamera();
                    if (mBinding != null) {
                        AppContextHolder.scrollToPage(mCurrentPage, mBinding.viewPager);
                    }
                } else {
                    // Switching off only fades the content back when a camera open had completed;
                    // the preview itself is released elsewhere, by closeCamera.
                    if (mCameraOpened) {
                        restoreCompassView(MainFragment.this);
                    }
                }
            }
        });
    }

    private void setupViewPager() {
        // List order fixes the page indices, compass at 0 and level at 1; the page listener below
        // captures this same list.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(mCompassFragment);
        fragments.add(mLevelFragment);
        // Page visibility is applied before the adapter is set, so the initially selected page
        // receives onShow.
        updateFragmentState(fragments.get(mCurrentPage));
        MainPagerAdapter adapter =
                new MainPagerAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(mCurrentPage);
        mBinding.pageIndicator.setViewPager(mBinding.viewPager);
        mBinding.pageIndicator.setRtlEnable(true);
        mBinding.pageIndicator.setOnPageChangeListener(new HwViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Records the new index before updating pages and analytics, since trackPageView
                // reads mCurrentPage.
                mCurrentPage = position;
                Logger.log(TAG, "current page is " + mCurrentPage);
                if (AccessibilityAnnouncer.getInstance().isEnabled()) {
                    if (mCameraOpened) {
                        AppContextHolder.scrollToPage(position, mBinding.viewPager);
                    } else {
                        AppContextHolder.updatePager(position, mBinding.viewPager, getDisplayMode());
                    }
                }
                mBinding.viewPager.setCurrentItem(position);
                updateFragmentState(fragments.get(position));
                trackPageView(MainFragment.this);
                trackCameraState();
            }
        });
    }

    /**
     * Exactly one page gets onShow and the other onHide, and the global compassVisible mirrors
     * whether the compass is the target. A null target hides both and closes an open camera.
     * Otherwise openCamera is called again if the camera had been open, which also replays the
     * fade; for example, swiping from compass to level with the camera on calls compass onHide,
     * level onShow, then openCamera.
     */
    private void updateFragmentState(Fragment targetFragment) {
        if (targetFragment == mCompassFragment) {
            AppContextHolder.compassVisible = true;
            mCompassFragment.onShow();
        } else {
            AppContextHolder.compassVisible = false;
            mCompassFragment.onHide();
        }
        if (targetFragment == mLevelFragment) {
            mLevelFragment.onShow();
        } else {
            mLevelFragment.onHide();
        }
        if (targetFragment == null) {
            if (mCameraOpened) {
                closeCamera();
            }
        } else {
            if (mCameraOpened) {
                openCamera();
            }
        }
    }

    public boolean isCameraOpened() {
        return mCameraOpened;
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean isRoot) {
        super.onEnvironmentDataChanged(environmentData, isRoot);
        // Screen-size changes always refresh the indicator margin, but reset the camera preview
        // only while resumed.
        if (environmentData instanceof ScreenSizeEnvironmentData) {
            updateBottomMargin();
            if (mIsResume) {
                Logger.log(TAG, "resetCameraPreview");
                mCameraView.resetPreview();
            }
        }
        if (environmentData instanceof FoldScreenEnvironmentData) {
            Logger.debug(TAG, "onEnvironmentDataChanged_FoldScreenEnvironmentData",
                    "mBinding is null ? " + (mBinding == null) + " | current page is " + mCurrentPage);
            // A fold change rebuilds the pager with a new adapter, but only when the binding
            // exists and the fragment is attached; mCurrentPage keeps the same page selected.
            Optional.ofNullable(mBinding).ifPresent((binding) -> {
                if (isAdded()) {
                    setupViewPager();
                }
            });
        }
    }

    private void updateBottomMargin() {
        // Example: a visible navigation bar of 120 px gives a bottom margin of 120 on a phone and
        // 0 on a tablet or folded device; a hidden bar gives 0.
        int navigationBarHeight = CompassUtils.isNavigationBarVisible() ?
            MultiWindowParams.getNavigationBarHeight(getContext()) : 0;
        int bottomMargin = DeviceHelper.isTabletDevice() || DeviceHelper.isFolded() ? 0
            : navigationBarHeight;
        if (bottomMargin < 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.pageIndicator.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.bottomMargin = bottomMargin;
            mBinding.pageIndicator.setLayoutParams(marginLayoutParams);
        }
    }

    public void onPause() {
        super.onPause();
        // Replaces any pending open listener with one that only records readiness, so a surface
        // that becomes ready while paused does not open the camera.
        mBinding.cameraSurfaceView.setCameraStateListener(null);
        mIsResume = false;
        mBinding.cameraSurfaceView.setCameraStateListener(ready -> {
            mCameraReady = ready;
        });
        closeCamera();
    }

    /**
     * Fades the compass content over 400 ms, cancelling any earlier fade. With visible true the
     * layout is made visible at the start; with visible false it is set to GONE at the end, so a
     * fade-out leaves no touch targets behind.
     */
    private void animateAlpha(float startAlpha, float endAlpha, boolean visible) {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        ObjectAnimator alphaAnimator =
                ObjectAnimator.ofFloat(mBinding.compassContentLayout, "alpha", startAlpha, endAlpha);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (visible) {
                    return;
                }
                if (mBinding == null) {
                    Logger.log(TAG, "onAnimationEnd mBinding is null");
                    return;
                }
                mBinding.compassContentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (mBinding == null) {
                    Logger.log(TAG, "onAnimationEnd mBinding is null");
                    return;
                }
                if (visible) {
                    mBinding.compassContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        alphaAnimator.setDuration(400);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(alphaAnimator);
        mAnimatorSet.start();
    }

    public void onResume() {
        super.onResume();
        // Reopens the camera only if it had been open and the display mode is STANDUP; in other
        // modes it stays closed after the pause.
        if (mCameraOpened && getDisplayMode() == OrientationVerticalEnvironmentData.STANDUP) {
            openCamera();
        }
        mIsResume = true;
        updateBottomMargin();
    }

    /**
     * The surface is made visible and the compass content fades out before the camera opens. If
     * the surface is not ready, the listener opens the camera on the first ready report, and
     * mCameraOpened turns true only at that moment.
     */
    private void openCamera() {
        Logger.log(TAG, "openCamera start");
        if (mBinding.cameraSurfaceView.getVisibility() != View.VISIBLE) {
            mBinding.cameraSurfaceView.setVisibility(View.VISIBLE);
        }
        animateAlpha(1f, 0f, false);
        // Open the camera only once the surface view reports it is ready
        if (mCameraReady) {
            mCameraView.openCamera();
            mCameraOpened = true;
            trackCameraState();
        } else {
            mBinding.cameraSurfaceView.setCameraStateListener(new CameraStateListener() {
                @Override
                public void onCameraStateChanged(boolean ready) {
                    Logger.log(TAG, "mainfragment " + ready);
                    mCameraReady = ready;
                    if (ready) {
                        Logger.log(TAG, "openCamera");
                        mCameraView.openCamera();
                        mCameraOpened = true;
                        trackCameraState();
                    }
                }
            });
        }
    }

    /**
     * Stops the preview before releasing the camera, then hides the surface with INVISIBLE so it
     * keeps its layout space; mCameraOpened is left unchanged.
     */
    public void closeCamera() {
        if (mCameraView != null) {
            mCameraView.stopPreview();
            mCameraView.releaseCamera();
            mBinding.cameraSurfaceView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    public void reportCompassMode() {
        if (AccessibilityAnnouncer.getInstance().isEnabled()) {
            AppContextHolder.updatePager(mCurrentPage, mBinding.viewPager, getDisplayMode());
        }
        // Saves and reports "Real Compass" when the camera tip should be shown; otherwise it saves
        // and reports "Normal Compass" and also sends the current camera state.
        if (MultiWindowParams.shouldShowCameraTip()) {
            CompassUtils.saveCompassMode("Real Compass");
            HwCompassBigDataReport.reportComMode(CompassApp.getAppContext(), "Real Compass");
        } else {
            CompassUtils.saveCompassMode("Normal Compass");
            HwCompassBigDataReport.reportComMode(CompassApp.getAppContext(), "Normal Compass");
            trackCameraState();
        }
    }

    @Override
    public void refreshLocationPermission(boolean isRefreshing) {
        // Only sets a shared-preference flag, and only when a refresh is requested and the compass
        // page exists.
        if (mCompassFragment != null && isRefreshing) {
            CompassUtils.saveBoolean(CompassApp.getAppContext(), "compassLocationPermissionRefreshSpName",
                    "compassLocationPermissionRefreshKey", true);
        }
    }

    @Override
    public void refreshPreviewIfVisible() {
        if (AccessibilityAnnouncer.getInstance().isEnabled()) {
            AppContextHolder.updatePager(mCurrentPage, mBinding.viewPager, getDisplayMode());
        }
    }

    private void trackCameraState() {
        // Reports only while the fragment is visible: "1" when the camera is open, "0" when it is
        // closed.
        if (this.visible) {
            if (mCameraOpened) {
                AnalyticsManager.getInstance().reportCameraState("1");
            } else {
                AnalyticsManager.getInstance().reportCameraState("0");
            }
        }
    }

    static void trackPageView(MainFragment fragment) {
        // Each page logs its own page start. Page state is sent only when the fragment is visible
        // and no camera is open or displayed: "1" if the stored tips flag is true (it defaults to
        // true) and "2" otherwise.
        if (fragment.mCurrentPage == 0) {
            AnalyticsManager.getInstance().trackPageStart("compassPage");
            if (fragment.visible && !fragment.mCameraOpened && !fragment.isDisplayingCamera()) {
                AnalyticsManager.getInstance().trackPageState("compassPage", true
                        == CompassUtils.getSharedBoolean(CompassApp.getAppContext(),
                        "cameraPermissionSpName", "real_show_tips_showed", true) ? "1" : "2");
            }
        } else if (fragment.mCurrentPage == 1) {
            AnalyticsManager.getInstance().trackPageStart("levelPage");
            if (fragment.visible && !fragment.mCameraOpened && !fragment.isDisplayingCamera()) {
                AnalyticsManager.getInstance().trackPageState("levelPage", true
                        == CompassUtils.getSharedBoolean(CompassApp.getAppContext(),
                        "cameraPermissionSpName", "real_show_tips_showed", true) ? "1" : "2");
            }
        }
    }

    /**
     * Clears the camera flag, makes the content visible, then fades it from 0 to 1; the camera
     * surface is left as it is here.
     */
    static void restoreCompassView(MainFragment fragment) {
        fragment.mCameraOpened = false;
        fragment.mBinding.compassContentLayout.setVisibility(View.VISIBLE);
        fragment.animateAlpha(0f, 1f, true);
        fragment.trackCameraState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a page start for whichever page index is current, so returning to the app counts
        // the page again.
        if (this.mCurrentPage == 0) {
            AnalyticsManager.getInstance().trackPageStart("compassPage");
        } else if (this.mCurrentPage == 1) {
            AnalyticsManager.getInstance().trackPageStart("levelPage");
        }
    }

}
