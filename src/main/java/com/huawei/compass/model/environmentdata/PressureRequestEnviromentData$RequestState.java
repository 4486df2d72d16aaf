package com.huawei.compass.model.environmentdata;

/**
 * DEFAULT is the initial value held by PressureRequestEnviromentData.
 */
public enum PressureRequestEnviromentData$RequestState {
    DEFAULT,
    RESET,
    REQUESTING,
    SUCCESS,
    FAILURE
}
