/*
 * When the dial calibration view reports completion, marks calibration as finished in the shared
 * environment data, then asks the calibrate controller for the main feature state.
 */
package com.huawei.compass.ui.page.calibrate;

import com.huawei.compass.model.environmentdata.OrientationCalibrateFinishEnvironmentData;

import unnamed.CalibrateListener;

class CalibrateFinishListener implements CalibrateListener {
    final CalibratePage page;

    @Override
    public void onFinish() {
        // The flag is set before navigation is requested, so it is already true when the main
        // state is entered.
        this.page.getModelManager().getEnvironmentData(OrientationCalibrateFinishEnvironmentData.class).setCalibrateFinish(true);
        CalibratePage.getNavigator(this.page).notifyMainFeatureState();
    }

    CalibrateFinishListener(CalibratePage calibratePage) {
        this.page = calibratePage;
    }
}
