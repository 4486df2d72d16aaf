/*
 * Inflates the license layout, fills its text view with the open-source notice HTML read from the
 * app's assets and rendered in compact mode, and closes the activity when the back view is tapped,
 * through FinishOnClickListener.
 */
package com.huawei.compass;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.CompassUtils;

/**
 * Shows the open-source software notice; the back view closes it.
 */
public class SettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_license_layout);
        TextView licenseText = findViewById(R.id.tv_license);
        licenseText.setText(Html.fromHtml(CompassUtils.readAssetText(this, "OpenSourceSoftwareNotice.html"),
                Html.FROM_HTML_MODE_COMPACT));
        findViewById(R.id.iv_back).setOnClickListener(new FinishOnClickListener(this));
    }
}
