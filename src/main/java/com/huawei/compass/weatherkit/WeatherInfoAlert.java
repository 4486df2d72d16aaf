package com.huawei.compass.weatherkit;

/**
 * A weather alert; its fields are not read here.
 */
public class WeatherInfoAlert {
}
