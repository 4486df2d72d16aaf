/*
 * Hides the camera-permission tips container when the setting view is first pressed, and records
 * in shared preferences that the tip has been handled. Both return paths give false, so the touch
 * is never consumed and the view's own handling still runs.
 */
package com.huawei.compass.ui.page.locationinfo;

import com.huawei.compass.R;

import unnamed.CompassUtils;
import unnamed.Logger;
import unnamed.MultiWindowParams;

class CameraTipTouchListener implements android.view.View.OnTouchListener {
    final LocationInfoNormalPage page;

    CameraTipTouchListener(LocationInfoNormalPage page) {
        this.page = page;
    }

    @Override
    public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        Logger.log(LocationInfoView.TAG, "mSettingView..");
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            Logger.log(LocationInfoView.TAG, "ACTION_DOWN...");
            // Pages that need no camera permission layout leave every touch alone.
            if (!page.needsCameraPermission()) {
                Logger.log(LocationInfoView.TAG, "mSettingView don't need display camera permission layout!");
                return false;
            }
            // The stored flag defaults to true, so when nothing was ever saved, the first press
            // hides the tips and stores false.
            if (CompassUtils.getSharedBoolean(page.getContext(), "cameraPermissionSpName", "real_show_tips_showed",
                    true)) {
                CompassUtils.saveBoolean(page.getContext(), "cameraPermissionSpName", "real_show_tips_showed",
                        false);
                page.locationInfoView.findViewById(R.id.camera_permission_tips_container).setVisibility(android.view.View.GONE);
                Logger.log(LocationInfoView.TAG, "mSettingView screen on touch , cameraTips is show ,hidden it...");
            } else if (!MultiWindowParams.hasCameraPermission() && !MultiWindowParams.shouldShowRealShowTips()) {
                CompassUtils.saveBoolean(page.getContext(), "cameraPermissionSpName", "real_show_tips_showed",
                        false);
                page.locationInfoView.findViewById(R.id.camera_permission_tips_container).setVisibility(android.view.View.GONE);
                Logger.log(LocationInfoView.TAG, "mSettingView screen on touch , cameraTips is show ,hidden it 2 ...");
            }
        }
        return false;
    }
}
