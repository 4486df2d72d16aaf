package com.huawei.compass.ui.page.calibrate;

import com.huawei.compass.R;

import java.util.Locale;

import unnamed.AccessibilityAnnouncer;
import unnamed.CalibrateListener;
import unnamed.MultiWindowParams;
import unnamed.VibrationHelper;

/**
 * Progress callback for the doeag view. Completion is sent as message 2, so it runs on the main
 * looper.
 */
class CalibrateProgressListener implements CalibrateListener {
    final CalibratePage page;

    @Override
    public void onFinish() {
        this.page.handler.sendEmptyMessage(2);
    }

    @Override
    public void onProgress(float f) {
        // The progress fraction is truncated to a whole percent, so 0.457 becomes 45. Only 20, 40,
        // 60 and 80 are announced. A value of 0, 100 or a repeat of the last value neither speaks
        // nor vibrates.
        int i = (int) (100.0f * f);
        if (!(i == 100 || i == 0 || this.page.lastProgress == i)) {
            if (i % 20 == 0) {
                AccessibilityAnnouncer.getInstance().announce(this.page.rootView, this.page.activity.getString(R.string.calibration_progress, String.format(Locale.getDefault(), "%d%%", Integer.valueOf(i))));
            }
            if (MultiWindowParams.isVibrateOn(this.page.activity) && AccessibilityAnnouncer.getInstance().isEnabled()) {
                VibrationHelper.vibrate(i);
            }
        }
        this.page.lastProgress = i;
    }

    CalibrateProgressListener(CalibratePage calibratePage) {
        this.page = calibratePage;
    }
}
