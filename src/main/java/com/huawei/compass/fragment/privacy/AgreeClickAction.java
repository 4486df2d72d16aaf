package com.huawei.compass.fragment.privacy;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import unnamed.CompassUtils;

/**
 * The statement's agree button: stores the consent and goes back to the screen that asked for it.
 */
public class AgreeClickAction implements View.OnClickListener {
    private final PrivacyFragment fragment;

    public AgreeClickAction(PrivacyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view model outlives the screen's views: the actions of an earlier instance of the screen
     * are dropped until the new screen binds its own.
     */
    static void attach(PrivacyViewModel viewModel) {
        viewModel.agreeClick.setValue(null);
        viewModel.exitClick.setValue(null);
    }

    @Override
    public void onClick(View view) {
        CompassUtils.saveBoolean(view.getContext(), "privacySpName", "privacy_accepted", true);
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
