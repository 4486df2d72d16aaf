/*
 * Wraps a single string value in the field real, with plain accessors.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoReal {

    public String real;

    public String getReal() {
        return real;
    }

    public void setReal(String real) {
        this.real = real;
    }
}
