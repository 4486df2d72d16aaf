// Stand-in for the route SDK's client, which asks the maker's route server for the addresses of
// its services. The route server is not rebuilt: this client knows no routes, so every service
// comes back with an empty address map.
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class GrsClient {
    private static final String TAG = "GrsClient";

    public GrsClient(Context context, GrsBaseInfo baseInfo) {
    }

    /**
     * The addresses of one service, keyed by address name; empty, as no route server answers.
     */
    public Map<String, String> synGetGrsUrls(String serviceName) {
        Log.i(TAG, "no route server, no address for " + serviceName);
        return new HashMap<>();
    }
}
