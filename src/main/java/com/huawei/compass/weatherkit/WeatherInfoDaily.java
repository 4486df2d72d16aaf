/*
 * Holds a daily forecast: a list of per-day entries, an expiry time, a publish time and two linked
 * objects. The list is mapped by Gson from the JSON key "dailyweathers". The expiry time is
 * numeric while the publish time is text, and nothing here compares the two.
 */
package com.huawei.compass.weatherkit;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 天气预报信息
 */
public class WeatherInfoDaily {
    /**
     * The annotation fixes the JSON key, so renaming this field does not change which key is read.
     */
    @SerializedName("dailyweathers")
    public List<WeatherInfoDailyWeather> dailyWeatherList;

    /** 过期时间 */
    public long expiretime;

    public WeatherInfoLink mobileLink;

    /** 发布时间 */
    public String publictime;

    /**
     * A second link, kept separately from mobileLink.
     */
    public WeatherInfoLink sunRiseSetMobileLink;

    public List<WeatherInfoDailyWeather> getDailyWeatherList() {
        return dailyWeatherList;
    }

    public long getExpiretime() {
        return expiretime;
    }

    public WeatherInfoLink getMobileLink() {
        return mobileLink;
    }

    public String getPublictime() {
        return publictime;
    }

    public WeatherInfoLink getSunRiseSetMobileLink() {
        return sunRiseSetMobileLink;
    }

    public void setDailyWeatherList(
        List<WeatherInfoDailyWeather> dailyWeatherList) {
        this.dailyWeatherList = dailyWeatherList;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public void setMobileLink(WeatherInfoLink mobileLink) {
        this.mobileLink = mobileLink;
    }

    public void setPublictime(String publictime) {
        this.publictime = publictime;
    }

    public void setSunRiseSetMobileLink(
        WeatherInfoLink sunRiseSetMobileLink) {
        this.sunRiseSetMobileLink = sunRiseSetMobileLink;
    }
}
