/*
 * Tracks the state of a latitude and longitude request as one of four enum values, starting at
 * DEFAULT.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class LatlngRequestEnviromentData extends AbstractEnvironmentData {
    private RequestState mRequestState = RequestState.DEFAULT;

    public LatlngRequestEnviromentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public RequestState getRequestState() {
        return this.mRequestState;
    }

    public void setRequestState(RequestState mRequestState) {
        // Any value, including null or the current one, is stored and then followed by
        // notify(true).
        this.mRequestState = mRequestState;
        notify(true);
    }

    public static enum RequestState {
        DEFAULT,
        REQUESTING,
        SUCCESS,
        FAILURE
    }
}
