package com.huawei.compass.network;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the app's HTTP requests.
 */
public class HttpConstants {
    /**
     * Request bodies are sent in UTF-8.
     */
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
