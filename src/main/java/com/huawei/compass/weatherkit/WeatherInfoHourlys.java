/*
 * Wraps the list of hourly weather points, stored and returned by reference, so null or an empty
 * list passes through untouched.
 */
package com.huawei.compass.weatherkit;

import java.util.List;

public class WeatherInfoHourlys {

    public List<WeatherInfoHourlyWeather> hourlyWeatherList;

    public List<WeatherInfoHourlyWeather> getHourlyWeatherList() {
        return hourlyWeatherList;
    }

    public void setHourlyWeatherList(List<WeatherInfoHourlyWeather> hourlyWeatherList) {
        this.hourlyWeatherList = hourlyWeatherList;
    }
}
