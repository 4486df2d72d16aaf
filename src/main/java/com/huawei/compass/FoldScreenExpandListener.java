/*
 * Reacts to fold-mode changes. It stores the new expanded flag in the model's
 * FoldScreenEnvironmentData, then reinitialises the multi-window parameters for the main activity.
 * Nothing happens while MainActivity has no model manager, or when that data object cannot be
 * obtained.
 */
package com.huawei.compass;

import android.app.Activity;
import android.os.Handler;

import com.huawei.compass.model.environmentdata.FoldScreenEnvironmentData;

import unnamed.FoldModeObserver;
import unnamed.MultiWindowParams;

class FoldScreenExpandListener extends FoldModeObserver {
    final MainActivity mainActivity;

    FoldScreenExpandListener(MainActivity mainActivity, Handler handler, Activity activity) {
        super(handler, activity);
        this.mainActivity = mainActivity;
    }

    @Override // unnamed.FoldModeObserver
    public void onFoldModeChanged(boolean expanded) {
        if (mainActivity.getModelManager() == null) {
            return;
        }
        FoldScreenEnvironmentData foldScreenEnvironmentData = mainActivity.getModelManager().getEnvironmentData(FoldScreenEnvironmentData.class);
        if (foldScreenEnvironmentData != null) {
            foldScreenEnvironmentData.setFoldScreenExpand(expanded);
            MultiWindowParams.initMultiWindowParams(mainActivity);
        }
    }
}
