/*
 * Wraps a list of daily glow entries with one publish time for the whole list.
 */
package com.huawei.compass.weatherkit;

import java.util.List;

public class WeatherInfoGlow {

    /**
     * Stored as passed, so null or an empty list reaches readers unchanged.
     */
    public List<WeatherInfoDailyGlow> dailys;

    public long publictime;

    public List<WeatherInfoDailyGlow> getDailys() {
        return dailys;
    }

    public long getPublictime() {
        return publictime;
    }

    public void setDailys(List<WeatherInfoDailyGlow> dailys) {
        this.dailys = dailys;
    }

    public void setPublictime(long publictime) {
        this.publictime = publictime;
    }
}
