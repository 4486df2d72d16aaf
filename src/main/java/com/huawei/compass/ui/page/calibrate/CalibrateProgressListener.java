/*
 * Receives callbacks from the doeag calibration view. Finish posts code 2 to the page's handler,
 * and progress becomes spoken percent updates and vibration.
 */
package com.huawei.compass.ui.page.calibrate;

import com.huawei.compass.R;

import java.util.Locale;

import unnamed.AccessibilityAnnouncer;
import unnamed.CalibrateListener;
import unnamed.MultiWindowParams;
import unnamed.VibrationHelper;

class CalibrateProgressListener implements CalibrateListener {
    final CalibratePage page;

    @Override
    public void onFinish() {
        this.page.handler.sendEmptyMessage(2);
    }

    @Override
    public void onProgress(float progress) {
        // Truncates to a whole percent, for example 0.399 becomes 39.
        int percent = (int) (100.0f * progress);
        // Skips 0, 100 and a repeat of the last percent. For example, going from 39 to 40 is
        // announced, because 40 is a multiple of 20; a later 0.405 also gives 40 and is skipped.
        if (!(percent == 100 || percent == 0 || this.page.lastProgress == percent)) {
            if (percent % 20 == 0) {
                AccessibilityAnnouncer.getInstance().announce(this.page.rootView, this.page.activity.getString(R.string.calibration_progress, String.format(Locale.getDefault(), "%d%%", Integer.valueOf(percent))));
            }
            if (MultiWindowParams.isVibrateOn(this.page.activity) && AccessibilityAnnouncer.getInstance().isEnabled()) {
                VibrationHelper.vibrate(percent);
            }
        }
        // Updated for skipped values too, so after reaching 0 or 100 the next different percent is
        // handled again.
        this.page.lastProgress = percent;
    }

    CalibrateProgressListener(CalibratePage calibratePage) {
        this.page = calibratePage;
    }
}
