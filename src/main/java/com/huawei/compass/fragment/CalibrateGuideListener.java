package com.huawei.compass.fragment;

import androidx.navigation.fragment.NavHostFragment;

import unnamed.CalibrateListener;

/**
 * Completion of the figure-8 calibration: marks calibration finished and leaves the screen.
 */
class CalibrateGuideListener implements CalibrateListener {
    private final CalibrateFragment fragment;

    CalibrateGuideListener(CalibrateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.setCalibrateFinished(true);
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
