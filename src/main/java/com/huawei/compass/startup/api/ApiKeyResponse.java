/*
 * Response body of the key query; a null mapParam makes ApiKeyHandler skip both saving steps.
 */
package com.huawei.compass.startup.api;

import com.huawei.compass.network.ResponseData;

/**
 * apikey查询接口返回结构
 */
public class ApiKeyResponse extends ResponseData {
    private ApikeyParamResponse mapParam;

    public ApikeyParamResponse getMapParam() {
        return mapParam;
    }

    public void setMapParam(ApikeyParamResponse mapParam) {
        this.mapParam = mapParam;
    }
}
