/*
 * Stores whether angle recording is active as an int, NORMAL (0) or RECORDING (1). Reads and
 * writes share the instance lock, and neither one sends anything to listeners.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

/**
 * RecordDegreeStatusEnvironmentData 专用于获取记录角度的状态环境数据
 */
public class RecordDegreeStatusEnvironmentData extends AbstractEnvironmentData {
    /**
     * 非记录状态
     */
    public static final int NORMAL = 0;

    /**
     * 记录状态
     */
    public static final int RECORDING = 1;

    private int mRecordDegreeStatus = NORMAL;

    /**
     * Construction
     *
     * @param manager AbstractModelManager
     */
    public RecordDegreeStatusEnvironmentData(AbstractModelManager manager) {
        super(manager);
    }

    /**
     * getRecordStatus 获取记录角度状态
     *
     * @return 记录角度状态
     */
    public synchronized int getRecordStatus() {
        return mRecordDegreeStatus;
    }

    /**
     * setRecordStatus 设置记录角度状态
     *
     * @param status 记录角度状态
     */
    public synchronized void setRecordStatus(int status) {
        // Stores any int as given, with no range check and no equality test, and does not call
        // notify.
        mRecordDegreeStatus = status;
    }
}
