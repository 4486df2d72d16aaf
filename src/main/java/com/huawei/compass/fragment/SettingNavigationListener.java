package com.huawei.compass.fragment;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The settings toolbar's up button: back to the screen before.
 */
class SettingNavigationListener implements View.OnClickListener {
    private final SettingFragment fragment;

    SettingNavigationListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
