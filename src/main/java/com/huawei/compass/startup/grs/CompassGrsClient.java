/*
 * Holds a lazily created singleton that asks the GRS SDK for service URLs. initGrsParams builds
 * the query parameters: the app name from Config and the service country CN. syncBatchQueryGRS
 * uses those parameters to build a GrsClient, fetches each requested service's URL map
 * synchronously and collects the results keyed by service name. GrsManager calls it from an io
 * thread.
 */
package com.huawei.compass.startup.grs;

import android.content.Context;

import com.huawei.compass.CompassApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger;

/**
 * grs 服务封装
 *
 */
public class CompassGrsClient {
    private static final String TAG = "CompassGrsClient";

    private CompassGrsClient() {
    }

    /**
     * The nested class is loaded on the first getInstance call, so class initialization creates
     * the instance lazily and exactly once.
     */
    private static final class GrsClientHolder {
        private static final CompassGrsClient INSTANCE = new CompassGrsClient();
    }

    /**
     * 单例
     */
    public static CompassGrsClient getInstance() {
        return GrsClientHolder.INSTANCE;
    }

    /**
     * 初始化GrsBaseInof对象
     */
    public GrsBaseInfo initGrsParams() {
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setAppName(Config.HMS_GRS_NAME);
        grsBaseInfo.setSerCountry("CN");
        return grsBaseInfo;
    }

    /**
     * grs sdk 同步接口
     *
     * @param serviceNameList serviceNameList
     * @param context context
     * @return Map< String, Map< String , String>> key为服务名称，value是urlMap．urlMap中key是服务类型，value是url地址
     */
    public Map<String, Map<String, String>> syncBatchQueryGRS(List<String> serviceNameList, Context context) {
        // Null or empty input returns this empty map, never null.
        Map<String, Map<String, String>> urlMaps = new HashMap<>();
        if (serviceNameList == null || serviceNameList.isEmpty()) {
            return urlMaps;
        }
        GrsBaseInfo grsBaseInfo = initGrsParams();
        // A new GrsClient is built on every call, from freshly built parameters.
        GrsClient grsClient = new GrsClient(CompassApp.getAppContext(), grsBaseInfo);
        for (String name : serviceNameList) {
            Map<String, String> urlMap = grsClient.synGetGrsUrls(name);
            // Each name gets an entry holding whatever the SDK returned, and a repeated name
            // overwrites its earlier entry.
            urlMaps.put(name, urlMap);
        }
        if (urlMaps.isEmpty()) {
            Logger.error(TAG, "Query GRS returns a null or an empty.");
        }
        return urlMaps;
    }
}
