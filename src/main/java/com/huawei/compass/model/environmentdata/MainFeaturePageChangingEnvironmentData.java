/*
 * Adds nothing to AbstractEnvironmentData; only its type tells it apart from the other data
 * classes.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class MainFeaturePageChangingEnvironmentData extends AbstractEnvironmentData {
    public MainFeaturePageChangingEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }
}
