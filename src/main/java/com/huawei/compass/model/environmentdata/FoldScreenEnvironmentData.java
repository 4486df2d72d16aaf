/*
 * Keeps whether a fold screen is expanded, and passes each change on through the inherited
 * notify(true).
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class FoldScreenEnvironmentData extends AbstractEnvironmentData {
    /**
     * False until setFoldScreenExpand is first called.
     */
    private boolean mIsFoldScreenExpand;

    public FoldScreenEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public boolean getFoldScreenExpand() {
        return this.mIsFoldScreenExpand;
    }

    public void setFoldScreenExpand(boolean isFoldScreenExpand) {
        this.mIsFoldScreenExpand = isFoldScreenExpand;
        notify(true);
    }
}
