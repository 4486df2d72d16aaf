// Stand-in for the network SDK's request body: the content type and the bytes sent.
package com.huawei.hms.framework.network.restclient.hwhttp;

public class RequestBody {
    private final String contentType;

    private final byte[] content;

    private RequestBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static RequestBody create(String contentType, byte[] content) {
        return new RequestBody(contentType, content);
    }

    public String contentType() {
        return contentType;
    }

    public byte[] body() {
        return content;
    }
}
