package com.huawei.compass.fragment;

import android.widget.CompoundButton;

import com.huawei.compass.R;

import unnamed.CompassUtils;

/**
 * The altitude calibration switch: it stands for the consent to the network use that the privacy
 * statement asks for, so it stores that consent and reads out its new state.
 */
class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingFragment fragment;

    SettingCheckedListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CompassUtils.saveBoolean(button.getContext(), "privacySpName", "privacy_accepted", isChecked);
        button.setContentDescription(fragment.getString(isChecked
                ? R.string.altitude_calibration_status_on : R.string.altitude_calibration_status_off));
    }
}
