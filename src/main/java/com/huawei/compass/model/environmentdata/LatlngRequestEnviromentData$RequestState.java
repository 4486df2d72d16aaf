package com.huawei.compass.model.environmentdata;

/**
 * DEFAULT is the initial value held by LatlngRequestEnviromentData.
 */
public enum LatlngRequestEnviromentData$RequestState {
    DEFAULT,
    REQUESTING,
    SUCCESS,
    FAILURE
}
