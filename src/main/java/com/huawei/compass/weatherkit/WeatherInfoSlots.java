/*
 * Wraps a single city code for the inquire part of a request.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoSlots {

    public WeatherInfoCityCode cityCode;

    public WeatherInfoCityCode getCityCode() {
        return cityCode;
    }

    public void setCityCode(WeatherInfoCityCode cityCode) {
        this.cityCode = cityCode;
    }
}
