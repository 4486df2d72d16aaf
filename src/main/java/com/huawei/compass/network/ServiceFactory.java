package com.huawei.compass.network;

import com.google.gson.Gson;
import com.huawei.hms.framework.network.restclient.Response;
import com.huawei.hms.framework.network.restclient.RestClient;
import com.huawei.hms.framework.network.restclient.annotate.Body;
import com.huawei.hms.framework.network.restclient.annotate.Header;
import com.huawei.hms.framework.network.restclient.annotate.POST;
import com.huawei.hms.framework.network.restclient.annotate.Url;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the REST service interfaces. A service method is annotated @POST; its parameters are
 * the address (@Url), headers (@Header) and body (@Body), and it returns an
 * Observable&lt;Response&lt;X&gt;&gt;. Each subscription sends the request, and the response body
 * is read from JSON into X.
 */
public class ServiceFactory {
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    private final RestClient restClient = new RestClient();

    private final Gson gson = new Gson();

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : request(method, args));
    }

    private Observable<Response<Object>> request(Method method, Object[] args) {
        if (!method.isAnnotationPresent(POST.class)) {
            throw new IllegalArgumentException(method.getName() + " is not annotated @POST");
        }
        String url = null;
        Map<String, String> headers = new LinkedHashMap<>();
        RequestBody body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Url) {
                    url = (String) args[i];
                } else if (annotation instanceof Header) {
                    headers.put(((Header) annotation).value(), (String) args[i]);
                } else if (annotation instanceof Body) {
                    body = (RequestBody) args[i];
                }
            }
        }
        // Observable<Response<X>>: X is the type the body is read into.
        Type responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        Type bodyType = ((ParameterizedType) responseType).getActualTypeArguments()[0];
        String requestUrl = url;
        RequestBody requestBody = body;
        return Observable.create(emitter -> {
            Response<String> response = restClient.post(requestUrl, headers, requestBody);
            emitter.onNext(new Response<>(response.getCode(), gson.fromJson(response.getBody(), bodyType)));
            emitter.onComplete();
        });
    }

    /**
     * The response data a response carries; null when there is no response or no body.
     */
    public <T extends ResponseData> T parseResponse(Response<T> response) {
        return response == null ? null : response.getBody();
    }
}
