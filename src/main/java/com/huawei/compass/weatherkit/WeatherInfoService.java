/*
 * Declares the single call that posts a weather query and delivers the typed reply as a reactive
 * Observable.
 */
package com.huawei.compass.weatherkit;

import com.huawei.hms.framework.network.restclient.Response;
import com.huawei.hms.framework.network.restclient.annotate.Body;
import com.huawei.hms.framework.network.restclient.annotate.Header;
import com.huawei.hms.framework.network.restclient.annotate.POST;
import com.huawei.hms.framework.network.restclient.annotate.Url;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;

import io.reactivex.Observable;

public interface WeatherInfoService {
    /**
     * The URL, the Authorization header value and the body are all supplied per call rather than
     * fixed in the annotations, so each caller must pass the full URL and build the RequestBody
     * itself.
     */
    @POST
    Observable<Response<WeatherInfoResponse>> queryWeatherInfo(@Url String url,
        @Header("Authorization") String authorization, @Body RequestBody requestBody);
}
