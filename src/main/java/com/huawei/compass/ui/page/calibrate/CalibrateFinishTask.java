package com.huawei.compass.ui.page.calibrate;

import com.huawei.compass.R;

import java.util.Objects;

import unnamed.AccessibilityAnnouncer;
import unnamed.Logger;

/**
 * Runs after DOEAG calibration finishes. It announces the compass screen for accessibility, tells
 * the navigator, then removes the DOEAG view from the root.
 */
public final class CalibrateFinishTask implements Runnable {
    public final CalibrateHandler host;

    @Override
    public final void run() {
        CalibrateHandler calibrateHandler = host;
        Objects.requireNonNull(calibrateHandler);
        AccessibilityAnnouncer.getInstance().announce(calibrateHandler.page.rootView, calibrateHandler.page.activity.getResources().getText(R.string.talkback_compass_screen));
        Logger.info(CalibratePage.TAG, "calibrate finish: Compass screen first announcement");
        CalibratePage.getNavigator(calibrateHandler.page).notifyMainFeatureState();
        calibrateHandler.page.rootView.removeView(calibrateHandler.page.doeagView);
        calibrateHandler.page.doeagView = null;
    }

    public CalibrateFinishTask(CalibrateHandler host) {
        this.host = host;
    }
}
