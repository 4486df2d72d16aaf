package com.huawei.compass.weatherkit;

/**
 * One live weather reading; its fields are not read here.
 */
public class WeatherInfoLiveInfo {
}
