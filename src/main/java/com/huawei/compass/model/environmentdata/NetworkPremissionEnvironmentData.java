/*
 * Keeps whether network use is allowed, persisted through CompassUtils. setData writes the flag,
 * the time it was set, and a copy under an "auto_calibrate_switch" store, then notifies.
 * getPremission reads the stored flag back into the field on every call.
 */
package com.huawei.compass.model.environmentdata;

import android.content.Context;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.CompassUtils;
import unnamed.ToastUtils;

public class NetworkPremissionEnvironmentData extends AbstractEnvironmentData {
    private static final String NETWORK_PREMISSION_KEY = "networkPremissionKey";
    private static final String NETWORK_PREMISSION_SP_NAME = "networkPremissionSpName";
    private static final String NETWORK_SET_DATA_TIME_KEY = "networkSetDataTimeKey";
    private boolean mIsAllowUseNetwork;
    /**
     * Captured once in the constructor and used only for the toast; it stays null when the manager
     * passed in is null.
     */
    private Context mContext;

    public NetworkPremissionEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
        if (modelManager != null) {
            this.mContext = modelManager.getContext();
        }
    }

    /**
     * Has an empty body, so clear leaves the flag and the stored values as they are.
     */
    @Override
    public void clear() {
    }

    public boolean getPremission() {
        // Passes false as the default, and refreshes the field so it matches storage.
        this.mIsAllowUseNetwork = CompassUtils.getSharedBoolean(this.mModelManager.getContext(), NETWORK_PREMISSION_SP_NAME, NETWORK_PREMISSION_KEY, false);
        return this.mIsAllowUseNetwork;
    }

    public void setData(boolean isAllowUseNetwork) {
        this.mIsAllowUseNetwork = isAllowUseNetwork;
        long doTime = System.currentTimeMillis();
        if (this.mIsAllowUseNetwork) {
            ToastUtils.show(this.mContext, "Open AutoCalibrate Altitute");
        }
        // The time and the flag share one store name under two keys, and the time is written
        // first.
        CompassUtils.saveLong(this.mModelManager.getContext(), NETWORK_PREMISSION_SP_NAME, NETWORK_SET_DATA_TIME_KEY, doTime);
        CompassUtils.saveBoolean(this.mModelManager.getContext(), NETWORK_PREMISSION_SP_NAME, NETWORK_PREMISSION_KEY, this.mIsAllowUseNetwork);
        Context context = this.mModelManager.getContext();
        if (context != null) {
            CompassUtils.saveBoolean(context, "auto_calibrate_switch", "auto_calibrate_switch", this.mIsAllowUseNetwork);
        }
        notify(true);
    }
}
