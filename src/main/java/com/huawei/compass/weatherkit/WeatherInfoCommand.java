/*
 * An envelope that pairs a head with a body. Either one stays null unless it is set.
 */
package com.huawei.compass.weatherkit;

/**
 * 公共信息
 */
public class WeatherInfoCommand {
    public WeatherInfoBody body;

    public WeatherInfoCommandHead head;

    public WeatherInfoBody getBody() {
        return body;
    }

    public WeatherInfoCommandHead getHead() {
        return head;
    }

    public void setBody(WeatherInfoBody body) {
        this.body = body;
    }

    public void setHead(WeatherInfoCommandHead head) {
        this.head = head;
    }
}
