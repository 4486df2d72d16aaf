package com.huawei.compass.weatherkit;

/**
 * The head of a weather command; its fields are not read here.
 */
public class WeatherInfoCommandHead {
}
