package com.huawei.compass.startup.grs;

/**
 * The services whose addresses GrsManager asks the route service for, by their route key.
 */
public enum GrsUrlKey {
    GRS_SERVICE_MAP("map"),
    GRS_SERVICE_WEATHERKIT("weatherkit"),
    GRS_SERVICE_HIANALYTICS("hianalytics");

    private final String urlKey;

    GrsUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public String getUrlKey() {
        return urlKey;
    }
}
