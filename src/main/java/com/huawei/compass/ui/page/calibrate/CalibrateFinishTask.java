/*
 * Ends calibration on the host page. It announces the compass screen to accessibility services,
 * logs the announcement and tells the navigator. It then removes doeagView from rootView and
 * clears the reference, which detaches that view and so stops its sensor and render thread.
 */
package com.huawei.compass.ui.page.calibrate;

import com.huawei.compass.R;

import unnamed.AccessibilityAnnouncer;
import unnamed.Logger;

public final class CalibrateFinishTask implements Runnable {
    public final CalibrateHandler host;

    @Override
    public final void run() {
        AccessibilityAnnouncer.getInstance().announce(host.page.rootView, host.page.activity.getResources().getText(R.string.talkback_compass_screen));
        Logger.info(CalibratePage.TAG, "calibrate finish: Compass screen first announcement");
        CalibratePage.getNavigator(host.page).notifyMainFeatureState();
        host.page.rootView.removeView(host.page.doeagView);
        host.page.doeagView = null;
    }

    public CalibrateFinishTask(CalibrateHandler host) {
        this.host = host;
    }
}
