/*
 * On message code 1, which runs on the looper passed to the constructor, rebuilds the page's views
 * and may then show the calibration tips; any other code is ignored.
 */
package com.huawei.compass.ui.page.locationinfo;

import unnamed.Logger;
import unnamed.MultiWindowParams;

class CalibrateTipsHandler extends android.os.Handler {
    final LocationInfoView page;

    CalibrateTipsHandler(LocationInfoView page, android.os.Looper looper) {
        super(looper);
        this.page = page;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        if (msg.what == 1) {
            page.setupViews();
            // Tips appear only outside multi-window, in accelerometer state 0, with accuracy below
            // the threshold, and while the prompt is still INVISIBLE, so a prompt already shown is
            // left as it is.
            if (!MultiWindowParams.isInMultiWindow() && page.lastAccelerometerState == 0 && page.accuracy < LocationInfoView.accuracyThreshold && page.calibratePromptView.getVisibility() == android.view.View.INVISIBLE) {
                Logger.log(LocationInfoView.TAG, "showCalibrateTips in message");
                page.showCalibrateTips();
            }
        }
    }
}
