/*
 * Holds the pressure read from the sensor, starting at the same default used by
 * PressureServerEnvironmentData.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.AngleMath;
import unnamed.Logger;

public class PressureSensorEnvironmentData extends AbstractEnvironmentData {
    private static final String TAG = "PressureSensorEnvironmentData";
    private float mPressure = PressureServerEnvironmentData.DEFAULT_PRESSURE;

    public PressureSensorEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public float getPressure() {
        return this.mPressure;
    }

    public void setPressure(float pressure) {
        // Values that AngleMath.isEqualFloat treats as equal to the stored one are dropped, so a
        // repeated reading neither logs nor notifies.
        if (!AngleMath.isEqualFloat(this.mPressure, pressure)) {
            Logger.info(TAG, "set_Pressure", "" + pressure);
            this.mPressure = pressure;
            notify(true);
        }
    }
}
