/*
 * Carries the latest dialog request as a pair of dialog type and action code, both 0 until set.
 * setAction stores the pair and notifies listeners, which read it back through the getters. clear,
 * run by the data manager on pause, resets both to 0 without notifying.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.CompassUtils;
import unnamed.Logger;

public class DialogEnvironmentData extends AbstractEnvironmentData {
    /**
     * Action codes for the second argument of setAction; DEFAULT_VALUE (0) means no action.
     */
    public static final int ACTION_CANCEL = 3;
    public static final int ACTION_CLOSE = 2;
    public static final int ACTION_OPEN = 1;
    public static final int DEFAULT_VALUE = 0;
    public static final int DIALOG_TYPE_CHECK_MAGNETOMETER = 3;
    public static final int DIALOG_TYPE_NO_PRESSURE_USE_LOCATION = 9;
    public static final int DIALOG_TYPE_OPEN_LOCATION = 11;
    public static final int DIALOG_TYPE_USE_LOCATION_USE_NETWORK = 8;
    private static final String TAG = CompassUtils.getAppPrefKey("DialogEnvironmentData");
    private int mAction;
    private int mDialogType;

    public DialogEnvironmentData(AbstractModelManager abstractModelManager) {
        super(abstractModelManager);
    }

    @Override // com.huawei.compass.model.environmentdata.AbstractEnvironmentData, com.huawei.compass.model.environmentdata.EnvironmentData
    public void clear() {
        this.mDialogType = DEFAULT_VALUE;
        this.mAction = DEFAULT_VALUE;
    }

    public int getAction() {
        return this.mAction;
    }

    public int getDialogType() {
        return this.mDialogType;
    }

    /**
     * Both fields are written before notify, so a listener called by this notify reads the pair
     * just set.
     */
    public void setAction(int dialogType, int action) {
        Logger.info(TAG, "showUseNetworkDialog---" + dialogType + " " + action);
        this.mDialogType = dialogType;
        this.mAction = action;
        notify(true);
    }
}
