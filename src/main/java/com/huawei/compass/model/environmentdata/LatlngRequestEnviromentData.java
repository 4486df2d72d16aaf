package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class LatlngRequestEnviromentData extends AbstractEnvironmentData {
    private LatlngRequestEnviromentData$RequestState mRequestState = LatlngRequestEnviromentData$RequestState.DEFAULT;

    public LatlngRequestEnviromentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public LatlngRequestEnviromentData$RequestState getRequestState() {
        return this.mRequestState;
    }

    /**
     * Starts at DEFAULT. Every set notifies listeners, including a repeat of the current state.
     */
    public void setRequestState(LatlngRequestEnviromentData$RequestState mRequestState) {
        this.mRequestState = mRequestState;
        notify(true);
    }
}
