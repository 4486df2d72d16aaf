/*
 * Keeps references to the root layouts of the compass and level pages, so other code can reach
 * them through the getters.
 */
package com.huawei.compass.model.environmentdata;

import android.widget.RelativeLayout;

import com.huawei.compass.model.AbstractModelManager;

public class MainFeatureChildViewEnvironmentData extends AbstractEnvironmentData {
    private RelativeLayout mCompassRootView;
    private RelativeLayout mLevelRootView;

    public MainFeatureChildViewEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public RelativeLayout getCompassRootView() {
        return this.mCompassRootView;
    }

    public RelativeLayout getLevelRootView() {
        return this.mLevelRootView;
    }

    /**
     * Both views are replaced together, and unlike most setters here this one does not call
     * notify.
     */
    public void setViews(RelativeLayout compassRootView, RelativeLayout levelRootView) {
        this.mCompassRootView = compassRootView;
        this.mLevelRootView = levelRootView;
    }
}
