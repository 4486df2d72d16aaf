/*
 * Gathers the parts of one weather result, from the current condition, city and air quality to
 * daily, hourly, glow, alert and live-info sections, into a single mutable bean. It is the element
 * type of the items list in WeatherInfoTemplateContent. Gson's SerializedName ties four fields to
 * their JSON keys, while unannotated fields fall back to Gson's field naming policy, by default
 * the field name itself.
 */
package com.huawei.compass.weatherkit;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One weather result. Four fields carry a SerializedName whose value differs from the Java field name.
 * Renaming one of these fields leaves its alias value unchanged.
 */
public class WeatherInfoItem {

    /**
     * Gson reads and writes this list under the key additionalLiveInfos; it stays null when that
     * key is absent from the JSON.
     */
    @SerializedName("additionalLiveInfos")
    public List<WeatherInfoAdditionalLiveInfo> additionalLiveInfoList;

    @SerializedName("alert")
    public List<WeatherInfoAlert> alertList;

    /**
     * A list of the same WeatherInfoAqi type that the single aqi field holds.
     */
    public List<WeatherInfoAqi> hourAqi;

    public List<String> changeDescList;

    public WeatherInfoAqi aqi;

    public WeatherInfoCity city;

    public WeatherInfoCondition condition;

    /**
     * A single WeatherInfoDaily object, not a list.
     */
    public WeatherInfoDaily dailys;

    public WeatherInfoDesc desc;

    public WeatherInfoGlow glow;

    /**
     * Holds a WeatherInfoHourlys wrapper, so the hourly points sit one level deeper, in its
     * hourlyWeatherList.
     */
    @SerializedName("hourlys")
    public WeatherInfoHourlys hourly;

    /**
     * Read from the liveInfos key, while its getter and setter use liveInfoList.
     */
    @SerializedName("liveInfos")
    public List<WeatherInfoLiveInfo> liveInfoList;

    public List<WeatherInfoAdditionalLiveInfo> getAdditionalLiveInfoList() {
        return additionalLiveInfoList;
    }

    public List<WeatherInfoAlert> getAlertList() {
        return alertList;
    }

    public WeatherInfoAqi getAqi() {
        return aqi;
    }

    public List<String> getChangeDescList() {
        return changeDescList;
    }

    public WeatherInfoCity getCity() {
        return city;
    }

    public WeatherInfoCondition getCondition() {
        return condition;
    }

    public WeatherInfoDaily getDailys() {
        return dailys;
    }

    public WeatherInfoDesc getDesc() {
        return desc;
    }

    public WeatherInfoGlow getGlow() {
        return glow;
    }

    public List<WeatherInfoAqi> getHourAqi() {
        return hourAqi;
    }

    public WeatherInfoHourlys getHourly() {
        return hourly;
    }

    public List<WeatherInfoLiveInfo> getLiveInfoList() {
        return liveInfoList;
    }

    public void setAdditionalLiveInfoList(List<WeatherInfoAdditionalLiveInfo> additionalLiveInfoList) {
        this.additionalLiveInfoList = additionalLiveInfoList;
    }

    public void setAlertList(List<WeatherInfoAlert> alertList) {
        this.alertList = alertList;
    }

    public void setAqi(WeatherInfoAqi aqi) {
        this.aqi = aqi;
    }

    public void setChangeDescList(List<String> changeDescList) {
        this.changeDescList = changeDescList;
    }

    public void setCity(WeatherInfoCity city) {
        this.city = city;
    }

    public void setCondition(WeatherInfoCondition condition) {
        this.condition = condition;
    }

    public void setDailys(WeatherInfoDaily dailys) {
        this.dailys = dailys;
    }

    public void setDesc(WeatherInfoDesc desc) {
        this.desc = desc;
    }

    public void setGlow(WeatherInfoGlow glow) {
        this.glow = glow;
    }

    public void setHourAqi(List<WeatherInfoAqi> hourAqi) {
        this.hourAqi = hourAqi;
    }

    public void setHourly(WeatherInfoHourlys hourly) {
        this.hourly = hourly;
    }

    public void setLiveInfoList(List<WeatherInfoLiveInfo> liveInfoList) {
        this.liveInfoList = liveInfoList;
    }
}
