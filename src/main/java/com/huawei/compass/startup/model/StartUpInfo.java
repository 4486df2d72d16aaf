/*
 * Carries two flags through the startup Rx chain: whether this run refreshed the GRS URLs and
 * whether it fetched a new UCS credential. Both start false.
 */
package com.huawei.compass.startup.model;

/**
 * 启动时候的信息，用于流式请求
 *
 */
public class StartUpInfo {
    private boolean mRefreshUcs = false;

    private boolean mRefreshGrs = false;

    public boolean isRefreshGrs() {
        return mRefreshGrs;
    }

    public boolean isRefreshUcs() {
        return mRefreshUcs;
    }

    public void setRefreshGrs(boolean refreshGrs) {
        mRefreshGrs = refreshGrs;
    }

    public void setRefreshUcs(boolean refreshUcs) {
        mRefreshUcs = refreshUcs;
    }
}
