/*
 * Click handler that closes the given SettingActivity by calling its finish() on any click.
 */
package com.huawei.compass;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final SettingActivity settingActivity;

    FinishOnClickListener(SettingActivity activity) {
        settingActivity = activity;
    }

    @Override
    public void onClick(View view) {
        settingActivity.finish();
    }
}
