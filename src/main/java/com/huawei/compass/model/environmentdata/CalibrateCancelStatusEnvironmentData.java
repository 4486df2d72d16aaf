/*
 * Persists a calibration-cancel status in shared preferences. getCancelStatus reloads it from
 * storage on each call, and clear resets the stored value to CANCEL (0). None of these methods
 * notify listeners, so changes are seen only by reading again.
 */
package com.huawei.compass.model.environmentdata;

import android.content.Context;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.CompassUtils;

public class CalibrateCancelStatusEnvironmentData extends AbstractEnvironmentData {
    private static final String CALIBRATE_CANCEL_SP_NAME = "calibrateCancelSpName";
    public static final int CALIBRATE_CANCEL_STATUS_CANCEL = 0;
    public static final int CALIBRATE_CANCEL_STATUS_FINISH = 1;
    private static final String CALIBRATE_CANCEL_STATUS_KEY = "calibrateCancelStatusKey";
    private int mStatus;

    public CalibrateCancelStatusEnvironmentData(AbstractModelManager abstractModelManager) {
        super(abstractModelManager);
        this.mStatus = 0;
    }

    /**
     * The int is widened to long. It is 0, meaning cancel, when there is no context or no saved
     * value.
     */
    public long getCancelStatus() {
        Context context = this.mModelManager.getContext();
        this.mStatus = 0;
        if (context != null) {
            this.mStatus = context.getSharedPreferences(CALIBRATE_CANCEL_SP_NAME, Context.MODE_PRIVATE).getInt(CALIBRATE_CANCEL_STATUS_KEY, 0);
        }
        return this.mStatus;
    }

    @Override // com.huawei.compass.model.environmentdata.AbstractEnvironmentData, com.huawei.compass.model.environmentdata.EnvironmentData
    public void clear() {
        // Resets storage only; mStatus keeps its value until the next getCancelStatus.
        // EnvironmentDataManager.onPause triggers this.
        CompassUtils.saveInt(this.mModelManager.getContext(), CALIBRATE_CANCEL_SP_NAME, CALIBRATE_CANCEL_STATUS_KEY, 0);
    }

    public void setCancelStatus(int status) {
        this.mStatus = status;
        CompassUtils.saveInt(this.mModelManager.getContext(), CALIBRATE_CANCEL_SP_NAME, CALIBRATE_CANCEL_STATUS_KEY, this.mStatus);
    }
}
