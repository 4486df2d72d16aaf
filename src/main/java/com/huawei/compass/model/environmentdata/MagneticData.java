/*
 * Holds a magnetic strength reading, 0 until set; every set stores the value and calls
 * notify(true) without comparing it to the old one.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class MagneticData extends AbstractEnvironmentData {
    private float magneticStrength;

    public MagneticData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public float getMagneticStrength() {
        return this.magneticStrength;
    }

    public void setMagneticStrength(float magneticStrength) {
        this.magneticStrength = magneticStrength;
        notify(true);
    }
}
