/*
 * Listener a calibrate screen hands to its ring calibration: onProgress turns each fractional
 * progress into a whole percent and keeps the last one in lastProgress, while onFinish runs once
 * per screen, guarded by the fragment's mIsCalibrateDone, and ends in leave, which navigates up.
 */
package com.huawei.compass.fragment;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.huawei.compass.R;

import java.util.Locale;

import unnamed.AccessibilityAnnouncer;
import unnamed.CalibrateListener;
import unnamed.CompassStatistics;
import unnamed.MultiWindowParams;
import unnamed.VibrationHelper;

/**
 * Progress and completion of the ring calibration. Progress is read out at 20, 40, 60 and 80
 * percent and, with accessibility on, felt as a tick. On completion the time spent is reported and
 * the screen is left, 3 s after the "complete" announcement when accessibility is on.
 */
class CalibrateDoeagListener implements CalibrateListener {
    private static final long FINISH_DELAY = 3000L;

    private final CalibrateFragment fragment;

    private final View calibrateView;

    /**
     * Starts below any real percent, so the first callback always counts as new.
     */
    private int lastProgress = -1;

    CalibrateDoeagListener(CalibrateFragment fragment, View calibrateView) {
        this.fragment = fragment;
        this.calibrateView = calibrateView;
    }

    @Override
    public void onProgress(float progress) {
        // The cast truncates, so a progress of 0.456 gives 45.
        int percent = (int) (100.0f * progress);
        // A repeat of the last percent, and the values 0 and 100, are neither read out nor felt.
        if (percent != 100 && percent != 0 && percent != lastProgress) {
            if (percent % 20 == 0) {
                AccessibilityAnnouncer.getInstance().announce(calibrateView, calibrateView.getContext().getString(
                        R.string.calibration_progress, String.format(Locale.getDefault(), "%d%%", percent)));
            }
            if (MultiWindowParams.isVibrateOn(calibrateView.getContext())
                    && AccessibilityAnnouncer.getInstance().isEnabled()) {
                VibrationHelper.vibrate(percent);
            }
        }
        lastProgress = percent;
    }

    @Override
    public void onFinish() {
        // A second finish callback returns here, so the calibration time is reported only once.
        if (fragment.mIsCalibrateDone) {
            return;
        }
        fragment.mIsCalibrateDone = true;
        fragment.setCalibrateFinished(true);
        CompassStatistics.getInstance().reportCalibrateTime(calibrateView.getContext());
        if (AccessibilityAnnouncer.getInstance().isEnabled()) {
            AccessibilityAnnouncer.getInstance().announce(calibrateView,
                    calibrateView.getContext().getText(R.string.calibration_status_complete));
            // The delay leaves time for the announcement to be heard before the screen goes.
            calibrateView.postDelayed(this::leave, FINISH_DELAY);
        } else {
            leave();
        }
    }

    private void leave() {
        // The fragment may be gone by the time the delayed call runs; then nothing navigates.
        if (fragment.isAdded()) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
