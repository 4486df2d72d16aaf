// Stand-in for the route SDK's query parameters: the app name and the countries a route query is
// made for. Plain fields; no route server reads them here.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String appName;

    private String serCountry;

    private String countrySource;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    /**
     * Where the country came from; empty until set.
     */
    public String getCountrySource() {
        return countrySource == null ? "" : countrySource;
    }
}
