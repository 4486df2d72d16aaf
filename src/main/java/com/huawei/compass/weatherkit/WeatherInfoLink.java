/*
 * Wraps a single web URL string, used as the link object of daily and hourly weather.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoLink {

    public String webURL;

    public String getWebURL() {
        return webURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }
}
