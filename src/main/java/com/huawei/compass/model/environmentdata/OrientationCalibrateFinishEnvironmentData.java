/*
 * Holds whether calibration has finished, false by default. setCalibrateFinish stores the value
 * without calling notify, so the change is only seen through getCalibrateFinish.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class OrientationCalibrateFinishEnvironmentData extends AbstractEnvironmentData {
    private boolean isCalibrateIsFinish = false;

    public OrientationCalibrateFinishEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public boolean getCalibrateFinish() {
        return this.isCalibrateIsFinish;
    }

    public void setCalibrateFinish(boolean isFinish) {
        this.isCalibrateIsFinish = isFinish;
    }
}
