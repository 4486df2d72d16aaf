/*
 * Carries the caller's country code, locale and device description; WeatherInfoRequestParam holds
 * it as the endpoint part of a request.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoRequestEndpoint {

    public String countryCode;

    public String locale;

    /**
     * Null until setDevice is called, so the device's location is reachable only once both objects
     * are set.
     */
    public WeatherInfoDevice device;

    public String getCountryCode() {
        return countryCode;
    }

    public WeatherInfoDevice getDevice() {
        return device;
    }

    public String getLocale() {
        return locale;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDevice(WeatherInfoDevice device) {
        this.device = device;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
