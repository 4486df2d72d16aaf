// Stand-in for the network SDK's response: the HTTP status code and the body.
package com.huawei.hms.framework.network.restclient;

public class Response<T> {
    private final int code;

    private final T body;

    public Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    /**
     * Null when the server sent no body.
     */
    public T getBody() {
        return body;
    }
}
