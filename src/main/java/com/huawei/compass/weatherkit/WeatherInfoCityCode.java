package com.huawei.compass.weatherkit;

/**
 * The code of a city; its fields are not read here.
 */
public class WeatherInfoCityCode {
}
