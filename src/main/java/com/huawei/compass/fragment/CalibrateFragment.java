/*
 * Shows the compass calibration screen and picks one of two views: a draw-circle calibration view
 * when the device has a gyroscope, or a guide view driven by sensor accuracy when it does not.
 * initViews builds the chosen view. On the circle path it also clears the shared calibrate-finish
 * flag and, when accessibility announcements are enabled, starts a main-thread handler loop that
 * repeats a help announcement. Later environment data goes only to the view that was built, and
 * fold or screen-size data first resize the guide text and scroll margin. onPause drops any
 * pending announcement.
 */
package com.huawei.compass.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.huawei.animationkit.neumorphism.view.compass.BaseCompassView;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.FoldScreenEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationCalibrateFinishEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.ui.page.calibrate.CalibrateDoeagView;
import com.huawei.compass.ui.page.calibrate.CalibrateView;

import unnamed.AccessibilityAnnouncer;
import unnamed.AnalyticsManager;
import unnamed.CompassStatistics;
import unnamed.DeviceHelper;
import unnamed.FragmentCalibrateBinding;
import unnamed.Logger;
import unnamed.MultiWindowParams;
import unnamed.SensorUtil;

public class CalibrateFragment extends BaseFragment<FragmentCalibrateBinding> {
    private static final String TAG = "CalibrateFragment";

    /**
     * Delay before the first help announcement, counted from the screen announcement in initViews.
     */
    private static final long HANDLER_DELAY_1800 = 1800L;

    /**
     * Gap between one repeated help announcement and the next.
     */
    private static final long HANDLER_DELAY_6000 = 6000L;

    private static final int HANDLER_CALIBRATE_MESSAGE_WHAT = 1;

    /**
     * Upper bound on help announcements in one loop; because the count starts at 0 and the check
     * is strict, at most three are spoken.
     */
    private static final int HELP_ANNOUNCEMENT_COUNT = 3;

    private CalibrateView mCalibrateGuideView;

    ViewGroup mContainer;

    Button mStartCalibrateBtn;

    boolean mIsCameraOpened;

    /**
     * Set once in initViews from gyroscope presence; it decides which view later environment data
     * is routed to, and the other view field stays null.
     */
    private boolean mIsCircleView;

    /**
     * Number of help announcements spoken in the current loop; it goes back to 0 when the loop
     * stops, so a later loop gets a fresh budget of three.
     */
    private int mAnnouncementCount = 0;

    private CalibrateDoeagView mCalibrateDoeagView;

    boolean mIsCalibrateDone = false;

    /**
     * Bound to the main looper so the announcement touches views on the UI thread; each handled
     * message schedules the next one until the limit or calibration finish stops the chain.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != HANDLER_CALIBRATE_MESSAGE_WHAT) {
                return;
            }
            // Repeat the help announcement until calibration finishes or the limit is reached
            if (mAnnouncementCount < HELP_ANNOUNCEMENT_COUNT
                    && (getHostActivity() == null
                            || !getHostActivity().getModelManager()
                                    .getEnvironmentData(OrientationCalibrateFinishEnvironmentData.class)
                                    .getCalibrateFinish())) {
                mBinding.calibrateLayout.announceForAccessibility(
                        getContext().getString(R.string.calibrate_help_announcement));
                Logger.log(TAG, "handleMessage: Calibrate Help Announcement done");
                // Worked timing with accessibility on: announcements at about 1800, 7800 and 13800
                // ms after initViews; the message at 19800 ms finds the count at 3, speaks nothing
                // and resets the count to 0.
                mHandler.sendEmptyMessageDelayed(
                        HANDLER_CALIBRATE_MESSAGE_WHAT, HANDLER_DELAY_6000);
                mAnnouncementCount++;
            } else {
                mAnnouncementCount = 0;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calibrate;
    }

    @Override
    protected void initViews() {
        // Marks when the calibration screen started, for the statistics collector.
        CompassStatistics.getInstance().recordStartTime(System.currentTimeMillis());
        mIsCircleView = SensorUtil.hasGyroscope(getContext());
        if (mIsCircleView) {
            LayoutInflater layoutInflater = getContext().getSystemService(LayoutInflater.class);
            // Because a root is passed, the inflated layout is attached to calibrateLayout and the
            // returned view is that container, so the lookups below search the whole calibrate
            // layout.
            View calibrateView = layoutInflater.inflate(
                    R.layout.calibrate_draw_circle_layout, mBinding.calibrateLayout);
            mCalibrateDoeagView =
                    calibrateView.findViewById(R.id.calibrate_doeag_view);
            BaseCompassView dialView =
                    calibrateView.findViewById(R.id.calibrate_dial);
            mCalibrateDoeagView.setCompassView(dialView);
            mIsCalibrateDone = false;
            // Clears the shared finish flag before the run starts, so the announcement loop and
            // other readers of the model see calibration as pending.
            setCalibrateFinished(false);
            mCalibrateDoeagView.resetState();
            mCalibrateDoeagView.setCallback(new CalibrateDoeagListener(this, calibrateView));
            if (AccessibilityAnnouncer.getInstance().isEnabled()) {
                AccessibilityAnnouncer.getInstance().announce(
                        mBinding.calibrateLayout,
                        getContext().getResources().getText(R.string.talkback_calibration_screen));
                Logger.log(TAG, "createCalibrateDoeView: Calibrate screen announcement");
                // The help loop starts only on the circle path and only when the announcer is
                // enabled.
                mHandler.sendEmptyMessageDelayed(
                        HANDLER_CALIBRATE_MESSAGE_WHAT, HANDLER_DELAY_1800);
            }
            // The back button is shown only on the circle path; the guide path hides it below.
            mBinding.backButton.setVisibility(View.VISIBLE);
        } else {
            mCalibrateGuideView = new CalibrateView(getContext());
            // The guide view reads its state from the host's model manager, so this path needs an
            // attached host activity.
            mCalibrateGuideView.setStateData(getHostActivity().getModelManager());
            mCalibrateGuideView.start();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mCalibrateGuideView.setLayoutParams(layoutParams);
            mCalibrateGuideView.setCalibrateListener(new CalibrateGuideListener(this));

            mBinding.calibrateLayout.addView(mCalibrateGuideView);
            mBinding.backButton.setVisibility(View.GONE);
        }
        mIsCameraOpened = false;
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the back click with the same analytics value as onBackPressed, then goes up
                // one level in the navigation graph.
                AnalyticsManager.logClick("2");
                NavHostFragment.findNavController(CalibrateFragment.this).navigateUp();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        AnalyticsManager.logClick("2");
        super.onBackPressed();
        // Returns true after the base handling, so the back event counts as handled here.
        return true;
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean isRoot) {
        if (environmentData == null) {
            return;
        }
        if (environmentData instanceof OrientationAccuracyEnvironmentData) {
            Logger.log(TAG, "OrientationAccuracyEnvironmentData change");
        }
        if (mIsCircleView) {
            if (mCalibrateDoeagView == null) {
                return;
            }
            // Fold or screen-size changes recompute the guide spacer height from the dial scale,
            // and the scroll view's top margin from the style helper; the margin is left alone in
            // a one-third split window.
            if (environmentData instanceof FoldScreenEnvironmentData
                    || environmentData instanceof ScreenSizeEnvironmentData) {
                if (mBinding != null) {
                    View view = mBinding.calibrateLayout.findViewById(R.id.calibrate_text_guide_temp);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    final float textGuideHeight = MultiWindowParams.getDialScale();
                    // The cast truncates, for example a dial scale of 412.8 gives a height of 412.
                    params.height = (int) textGuideHeight;
                    view.setLayoutParams(params);
                    View scrollView = mBinding.calibrateLayout.findViewById(R.id.scroll_view);
                    if (scrollView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                            && !MultiWindowParams.isSplitOneThird()) {
                        ViewGroup.MarginLayoutParams marginParams =
                                (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                        marginParams.topMargin =
                                (int) DeviceHelper.getStyleHelper().getTopMargin();
                        scrollView.setLayoutParams(marginParams);
                    }
                }
            }
            // Every environment data item, including the layout ones handled above, is still
            // forwarded to the circle view.
            mCalibrateDoeagView.onEnvironmentData(environmentData);
        } else {
            if (mCalibrateGuideView == null) {
                return;
            }
            // The guide view only takes accuracy levels; other data types are ignored on this
            // path.
            if (environmentData instanceof OrientationAccuracyEnvironmentData) {
                OrientationAccuracyEnvironmentData accuracyData =
                        (OrientationAccuracyEnvironmentData) environmentData;
                mCalibrateGuideView.setLevel(accuracyData.getAccuracy());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending message stops the help loop while paused; the announcement count
        // keeps its current value.
        if (mHandler.hasMessages(HANDLER_CALIBRATE_MESSAGE_WHAT)) {
            mHandler.removeMessages(HANDLER_CALIBRATE_MESSAGE_WHAT);
        }
    }

    @Override
    protected void releaseResources() {
    }

    /**
     * Writes into the calibrate-finish data held by the model manager, the same object the handler
     * reads; does nothing without a host activity.
     */
    final void setCalibrateFinished(boolean calibrateFinished) {
        if (getHostActivity() == null) {
            return;
        }
        getHostActivity().getModelManager()
                .getEnvironmentData(OrientationCalibrateFinishEnvironmentData.class)
                .setCalibrateFinish(calibrateFinished);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the calibration page as started to analytics each time the fragment starts.
        AnalyticsManager.getInstance().trackPageStart("calibratePage");
    }

}
