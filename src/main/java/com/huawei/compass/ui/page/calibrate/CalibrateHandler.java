/*
 * Processes the two message codes sent to the calibration page's main-looper handler. Code 1
 * repeats an accessibility help announcement every 6 seconds, at most three times, while
 * calibration is unfinished. Code 2 marks calibration complete and then leaves the screen, either
 * at once or after a completion announcement. It reads and writes the page's helpCount, finished,
 * doeagView and handler fields directly.
 */
package com.huawei.compass.ui.page.calibrate;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.OrientationCalibrateFinishEnvironmentData;

import unnamed.AccessibilityAnnouncer;
import unnamed.Logger;

class CalibrateHandler extends Handler {
    final CalibratePage page;

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            // helpCount counts the announcements in the current chain. With the check below 3,
            // announcements happen at counts 0, 1 and 2, so three are made, and the fourth message
            // falls through to the reset.
            if (this.page.helpCount < 3 && this.page.rootView != null && !this.page.getModelManager().getEnvironmentData(OrientationCalibrateFinishEnvironmentData.class).getCalibrateFinish()) {
                this.page.rootView.announceForAccessibility(this.page.activity.getString(R.string.calibrate_help_announcement));
                this.page.helpCount++;
                Logger.debug(CalibratePage.TAG, "handleMessage: Calibrate Help Announcement done");
                // Re-queues code 1, so the chain keeps itself going until a condition above fails.
                this.page.handler.sendEmptyMessageDelayed(1, 6000);
                return;
            }
            // No further message is queued here, so the chain stops and the count is ready for the
            // next start.
            this.page.helpCount = 0;
        } else if (what == 2) {
            // Set before the branch, so the environment data reads as finished on both paths.
            this.page.getModelManager().getEnvironmentData(OrientationCalibrateFinishEnvironmentData.class).setCalibrateFinish(true);
            // If calibration was not already finished and accessibility is on, the rest of the
            // completion goes to CalibrateFinishTask after 3 seconds. Otherwise the main
            // state is requested and the doeag view is removed at once.
            if (!this.page.finished && AccessibilityAnnouncer.getInstance().isEnabled()) {
                AccessibilityAnnouncer.getInstance().announce(this.page.rootView, this.page.activity.getResources().getText(R.string.calibration_status_complete));
                Logger.debug(CalibratePage.TAG, "calibrate finish: Calibration complete announcement");
                this.page.handler.postDelayed(new CalibrateFinishTask(this), 3000);
            } else {
                CalibratePage.getNavigator(this.page).notifyMainFeatureState();
                this.page.rootView.removeView(this.page.doeagView);
                // Nulled so that the page's later callbacks skip the removed view.
                this.page.doeagView = null;
            }
            // Set after the branch, so any later code-2 message takes the immediate path.
            this.page.finished = true;
        }
    }

    CalibrateHandler(CalibratePage calibratePage, Looper looper) {
        super(looper);
        this.page = calibratePage;
    }
}
