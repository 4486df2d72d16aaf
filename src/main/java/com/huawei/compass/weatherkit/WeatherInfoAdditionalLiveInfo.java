/*
 * Extends the live weather record with a list of nested live entries, one per level, stored as
 * given.
 */
package com.huawei.compass.weatherkit;

import java.util.List;

/**
 * 附加实况信息
 */
public class WeatherInfoAdditionalLiveInfo extends WeatherInfoLiveInfo {
    /** 分级实况信息列表 */
    public List<WeatherInfoLiveInfo> levelList;

    public List<WeatherInfoLiveInfo> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<WeatherInfoLiveInfo> levelList) {
        this.levelList = levelList;
    }
}
