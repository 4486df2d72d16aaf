/*
 * Has no fields; notifyChange calls the base class's notify(true), so listeners are told the tips
 * were updated.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

/**
 * TipsChangeData
 */
public class TipsChangeData extends AbstractEnvironmentData {
    /**
     * Construction
     *
     * @param manager AbstractModelManager
     */
    public TipsChangeData(AbstractModelManager manager) {
        super(manager);
    }

    /**
     * 通知提示信息已更新
     */
    public void notifyChange() {
        notify(true);
    }
}
