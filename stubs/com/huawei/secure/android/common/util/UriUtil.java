// Stand-in for the security SDK's URI helper: the host part of an address, empty when the address
// cannot be parsed or names no host.
package com.huawei.secure.android.common.util;

import java.net.URI;
import java.net.URISyntaxException;

public class UriUtil {
    public static String getHostByURI(String uri) {
        if (uri == null) {
            return "";
        }
        try {
            String host = new URI(uri).getHost();
            return host == null ? "" : host;
        } catch (URISyntaxException e) {
            return "";
        }
    }
}
