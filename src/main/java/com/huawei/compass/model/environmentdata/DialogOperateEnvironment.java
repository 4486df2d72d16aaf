/*
 * Carries no data: setClickOk and setClickCancel both only notify listeners, so this object does
 * not record which was pressed.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class DialogOperateEnvironment extends AbstractEnvironmentData {
    public DialogOperateEnvironment(AbstractModelManager abstractModelManager) {
        super(abstractModelManager);
    }

    public void setClickCancel() {
        notify(true);
    }

    public void setClickOk() {
        notify(true);
    }
}
