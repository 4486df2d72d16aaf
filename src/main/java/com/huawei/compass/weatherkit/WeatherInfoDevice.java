/*
 * Describes the calling device for a weather request: an id, phone type, system version, time and
 * timezone as strings, plus a nested location. WeatherInfoRequestEndpoint holds one of these,
 * which places it inside WeatherInfoRequestParam.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoDevice {

    public String deviceId;

    public String phoneType;

    public String sysVer;

    /**
     * Time and timezone are free-form strings; no format is parsed or checked here.
     */
    public String time;

    public String timezone;

    /**
     * Null until setLocation is called, so readers must check it before reaching into the
     * coordinates.
     */
    public WeatherInfoLocation location;

    public String getDeviceId() {
        return deviceId;
    }

    public WeatherInfoLocation getLocation() {
        return location;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getSysVer() {
        return sysVer;
    }

    public String getTime() {
        return time;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocation(WeatherInfoLocation location) {
        this.location = location;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setSysVer(String sysVer) {
        this.sysVer = sysVer;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
