package com.huawei.compass.startup.api;

import com.huawei.hms.framework.network.restclient.Response;
import com.huawei.hms.framework.network.restclient.annotate.Body;
import com.huawei.hms.framework.network.restclient.annotate.Header;
import com.huawei.hms.framework.network.restclient.annotate.POST;
import com.huawei.hms.framework.network.restclient.annotate.Url;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;

import io.reactivex.Observable;

public interface ApiKeyService {
    /**
     * Query apikey from server
     *
     * @param url query url
     * @param realSignature query signature
     * @param host query host
     * @param body query request body
     * @return Observable Response
     */
    @POST
    Observable<Response<ApiKeyResponse>> queryApiKey(@Url String url,
        @Header("Authorization") String realSignature, @Header("Host") String host,
        @Body RequestBody body);
}
