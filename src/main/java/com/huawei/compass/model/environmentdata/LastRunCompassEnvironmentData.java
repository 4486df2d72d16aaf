/*
 * Persists three long values for the compass: the last enter time, the last exit time and the last
 * recorded accuracy. Each value has its own store name and key, and is read and written through
 * CompassUtils with the model manager's context, so the values outlive the instance. Every
 * accessor is synchronized on the instance, and none of them calls notify.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.CompassUtils;
import unnamed.Logger;

public class LastRunCompassEnvironmentData extends AbstractEnvironmentData {
    private static final String LAST_ACCURACY_KEY = "last_accuracy_key";
    private static final String LAST_ACCURACY_SP_NAME = "last_accuracy_sp_name";
    private static final String LAST_ENTER_KEY = "last_enter_key";
    private static final String LAST_ENTER_SP_NAME = "last_enter_sp_name";
    private static final String LAST_EXIT_KEY = "last_exit_key";
    private static final String LAST_EXIT_SP_NAME = "last_exit_sp_name";
    private static final String TAG = CompassUtils.getAppPrefKey("LastRunCompassEnvironmentData");

    public LastRunCompassEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public synchronized long getEnterCompass() {
        // Passes 0 as the default, so callers see 0 before any enter time has been saved; the
        // other two getters use the same default.
        return CompassUtils.getSharedLong(this.mModelManager.getContext(), LAST_ENTER_SP_NAME, LAST_ENTER_KEY, 0L);
    }

    public synchronized long getExitCompass() {
        return CompassUtils.getSharedLong(this.mModelManager.getContext(), LAST_EXIT_SP_NAME, LAST_EXIT_KEY, 0L);
    }

    public synchronized long getLastRecordAccuracy() {
        return CompassUtils.getSharedLong(this.mModelManager.getContext(), LAST_ACCURACY_SP_NAME, LAST_ACCURACY_KEY, 0L);
    }

    public synchronized void setEnterCompass(long time) {
        // Only the enter and exit setters log; the accuracy setter writes without logging.
        Logger.debug(TAG, "setEnterCompass>>>> ");
        CompassUtils.saveLong(this.mModelManager.getContext(), LAST_ENTER_SP_NAME, LAST_ENTER_KEY, time);
    }

    public synchronized void setExitCompass(long time) {
        Logger.debug(TAG, "setExitCompass>>>> ");
        CompassUtils.saveLong(this.mModelManager.getContext(), LAST_EXIT_SP_NAME, LAST_EXIT_KEY, time);
    }

    public synchronized void setLastRecordAccuracy(long accuracy) {
        CompassUtils.saveLong(this.mModelManager.getContext(), LAST_ACCURACY_SP_NAME, LAST_ACCURACY_KEY, accuracy);
    }
}
