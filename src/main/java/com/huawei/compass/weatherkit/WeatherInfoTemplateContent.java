/*
 * Holds a list of weather items together with untyped ability, extend-info and data-source
 * collections.
 */
package com.huawei.compass.weatherkit;

import java.util.List;
import java.util.Map;

public class WeatherInfoTemplateContent {

    /**
     * Map and List are raw types here, so element types are not checked at compile time and
     * readers must cast what they take out.
     */
    public Map ability;

    public Map extendInfo;

    public List dataSource;

    /**
     * Each element is a WeatherInfoItem; the list is stored and returned by reference.
     */
    public List<WeatherInfoItem> items;

    public List getDataSource() {
        return dataSource;
    }

    public Map getExtendInfo() {
        return extendInfo;
    }

    public List<WeatherInfoItem> getItems() {
        return items;
    }

    public void setDataSource(List dataSource) {
        this.dataSource = dataSource;
    }

    public void setExtendInfo(Map extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setItems(List<WeatherInfoItem> items) {
        this.items = items;
    }
}
