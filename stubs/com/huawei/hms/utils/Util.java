// Stand-in for the maker's services SDK helper: the app's id with those services, read from the
// manifest's "com.huawei.hms.client.appid" meta-data ("appid=123" gives "123"); empty when the
// manifest names none, as on this host.
package com.huawei.hms.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Util {
    public static String getAppId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get("com.huawei.hms.client.appid");
            return value == null ? "" : String.valueOf(value).replace("appid=", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
