/*
 * Singleton LiveData that tells observers whether the API key fetch succeeded. It posts itself on
 * the first set and then only when the flag changes.
 */
package com.huawei.compass.startup.api;

import androidx.lifecycle.LiveData;

public class ApikeyIsSuccess extends LiveData {
    /**
     * instance
     */
    private static volatile ApikeyIsSuccess instance;

    /**
     * Starts true so the first setApikeyGetSuccess call posts even if the value does not change.
     */
    private boolean isCanPostValue = true;

    private boolean apikeyGetSuccess = false;

    /**
     * get the single object of ApikeyIsSuccess
     *
     * @return ApikeyIsSuccess
     */
    public static ApikeyIsSuccess getInstance() {
        if (instance == null) {
            synchronized (ApikeyIsSuccess.class) {
                if (instance == null) {
                    instance = new ApikeyIsSuccess();
                }
            }
        }
        return instance;
    }

    public boolean isApikeyGetSuccess() {
        return apikeyGetSuccess;
    }

    public void setApikeyGetSuccess(boolean apikeyGetSuccess) {
        // Trace: set(true) from false flips the gate and posts; a second set(true) finds no
        // change, the gate is already closed, and nothing is posted.
        if (this.apikeyGetSuccess != apikeyGetSuccess) {
            this.isCanPostValue = true;
        }
        this.apikeyGetSuccess = apikeyGetSuccess;
        if (this.isCanPostValue) {
            // Posts the instance itself; observers read isApikeyGetSuccess on it.
            this.postValue(this);
        }
        this.isCanPostValue = false;
    }
}
