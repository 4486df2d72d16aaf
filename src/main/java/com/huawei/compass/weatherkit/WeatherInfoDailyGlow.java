/*
 * Holds the glow data for one date: a morning entry and an evening entry. The date is kept as
 * text, and either entry stays null unless it is set.
 */
package com.huawei.compass.weatherkit;

/**
 * 每日霞光信息
 */
public class WeatherInfoDailyGlow {
    /** 日期 */
    public String date;

    /** 晚霞 */
    public WeatherInfoDateGlow eveningGlow;

    /** 朝霞 */
    public WeatherInfoDateGlow morningGlow;

    public String getDate() {
        return date;
    }

    public WeatherInfoDateGlow getEveningGlow() {
        return eveningGlow;
    }

    public WeatherInfoDateGlow getMorningGlow() {
        return morningGlow;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEveningGlow(WeatherInfoDateGlow eveningGlow) {
        this.eveningGlow = eveningGlow;
    }

    public void setMorningGlow(WeatherInfoDateGlow morningGlow) {
        this.morningGlow = morningGlow;
    }
}
