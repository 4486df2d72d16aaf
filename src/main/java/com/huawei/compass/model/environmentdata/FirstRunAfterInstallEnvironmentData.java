/*
 * Holds first-run state for the compass. One part is an in-memory flag for whether a dialog is
 * still needed. The other is a first-run boolean written through CompassUtils under its own store
 * name and key. All three methods synchronize on the instance.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.CompassUtils;

public class FirstRunAfterInstallEnvironmentData extends AbstractEnvironmentData {
    private static final String FIRST_RUN_KEY = "first_run_key";
    private static final String FIRST_RUN_SP_NAME = "first_run_sp_name";
    /**
     * Starts false and lives only in memory, so it is false again whenever a new instance is
     * built.
     */
    private boolean isFirstNeedDialog = false;

    public FirstRunAfterInstallEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public synchronized boolean isFirstNeedDialog() {
        return this.isFirstNeedDialog;
    }

    public synchronized void setFirstNeedDialog(boolean isFirstNeedDialog) {
        this.isFirstNeedDialog = isFirstNeedDialog;
    }

    public synchronized void setFirstRun(boolean isFirstRun) {
        CompassUtils.saveBoolean(this.mModelManager.getContext(), FIRST_RUN_SP_NAME, FIRST_RUN_KEY, isFirstRun);
    }
}
