/*
 * Tracks the state of a pressure request, starting at DEFAULT; this enum has a RESET value that
 * the latitude and longitude request enum lacks.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class PressureRequestEnviromentData extends AbstractEnvironmentData {
    private RequestState mRequestState = RequestState.DEFAULT;

    public PressureRequestEnviromentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public RequestState getRequestState() {
        return this.mRequestState;
    }

    public void setRequestState(RequestState requestState) {
        // Stored as given, null included, and then notify(true) runs.
        this.mRequestState = requestState;
        notify(true);
    }

    public static enum RequestState {
        DEFAULT,
        RESET,
        REQUESTING,
        SUCCESS,
        FAILURE
    }
}
