// Stand-in for the route SDK's app-wide helper. The issue country comes from the device's locale,
// as there is no maker's vendor country on this host.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.util.Locale;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getIssueCountryCode(Context context) {
        return Locale.getDefault().getCountry();
    }
}
