/*
 * Holds the name of the current layer, null until set is first called; each set, even with the
 * same name, calls notify(true).
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class LayerStateEnvironmentData extends AbstractEnvironmentData {
    private String mLayerName;

    public LayerStateEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public String get() {
        return this.mLayerName;
    }

    public void set(String layerName) {
        this.mLayerName = layerName;
        notify(true);
    }
}
