package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class PressureRequestEnviromentData extends AbstractEnvironmentData {
    private PressureRequestEnviromentData$RequestState mRequestState = PressureRequestEnviromentData$RequestState.DEFAULT;

    public PressureRequestEnviromentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public PressureRequestEnviromentData$RequestState getRequestState() {
        return this.mRequestState;
    }

    /**
     * Every set notifies listeners, including a repeat of the current state.
     */
    public void setRequestState(PressureRequestEnviromentData$RequestState requestState) {
        this.mRequestState = requestState;
        notify(true);
    }
}
