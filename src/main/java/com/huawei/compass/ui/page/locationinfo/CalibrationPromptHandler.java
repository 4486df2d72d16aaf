package com.huawei.compass.ui.page.locationinfo;

import android.os.Handler;
import android.os.Message;

import unnamed.Logger;

class CalibrationPromptHandler extends Handler {
    final LocationInfoView page;

    CalibrationPromptHandler(LocationInfoView parameter) {
        page = parameter;
    }

    @Override
    public void handleMessage(Message message) {
        // Tips are shown only for message 1, while the accelerometer state is 0 or 1 and accuracy is
        // below the threshold.
        super.handleMessage(message);
        if (message.what == 1 && (page.lastAccelerometerState == 0 || page.lastAccelerometerState == 1) && page.accuracy < LocationInfoView.accuracyThreshold) {
            Logger.log(LocationInfoView.TAG, "showCalibrateTips in mHandlerShowPrompt");
            page.showCalibrateTips();
        }
    }
}
