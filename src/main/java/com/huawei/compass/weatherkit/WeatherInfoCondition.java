/*
 * A plain record of current weather conditions: weather codes, temperature readings, humidity,
 * pressure, UV, visibility, wind and two linked objects. It has public fields with matching
 * getters and setters and does no checks or unit conversion. The int fields default to 0, so a
 * temperature of 0 cannot be told apart from one that was never set. Both pairs of weather codes,
 * the current ones and the original ones, are stored independently, and nothing here derives one
 * from the other.
 */
package com.huawei.compass.weatherkit;

/**
 * 当前气象
 */
public class WeatherInfoCondition {
    /** cn天气码 */
    public int cnweatherid;

    /**
     * Stays null unless it is set.
     */
    public WeatherInfoLink comfortLink;

    /** 湿度 */
    public int humidity;

    /**
     * Stays null unless it is set.
     */
    public WeatherInfoLink mobileLink;

    // 原始cn天气码
    public int originCnWeatherId;

    // 原始天气码
    public int originWeatherId;

    /** 气压 */
    public int pressure;

    /** 体感气温 */
    public int realfeel;

    /** 气温 */
    public int temperature;

    /** 数据更新时间 */
    public long updatetime;

    /** 紫外线强度等级 */
    public int uvindex;

    /** 紫外线强度等级描述 */
    public String uvindexText;

    /** 能见度距离 */
    public float visibility;

    /** 天气码 */
    public int weatherid;

    /** 风向名称 */
    public String winddir;

    /**
     * The wind level, stored separately from the wind speed below, with no link between them in
     * this code.
     */
    public int windlevel;

    /** 风速 */
    public int windspeed;

    public int getCnweatherid() {
        return cnweatherid;
    }

    public WeatherInfoLink getComfortLink() {
        return comfortLink;
    }

    public int getHumidity() {
        return humidity;
    }

    public WeatherInfoLink getMobileLink() {
        return mobileLink;
    }

    public int getOriginCnWeatherId() {
        return originCnWeatherId;
    }

    public int getOriginWeatherId() {
        return originWeatherId;
    }

    public int getPressure() {
        return pressure;
    }

    public int getRealfeel() {
        return realfeel;
    }

    public int getTemperature() {
        return temperature;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public int getUvindex() {
        return uvindex;
    }

    public String getUvindexText() {
        return uvindexText;
    }

    public float getVisibility() {
        return visibility;
    }

    public int getWeatherid() {
        return weatherid;
    }

    public String getWinddir() {
        return winddir;
    }

    public int getWindlevel() {
        return windlevel;
    }

    public int getWindspeed() {
        return windspeed;
    }

    /**
     * The setters store values exactly as passed.
     */
    public void setCnweatherid(int cnweatherid) {
        this.cnweatherid = cnweatherid;
    }

    public void setComfortLink(WeatherInfoLink comfortLink) {
        this.comfortLink = comfortLink;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setMobileLink(WeatherInfoLink mobileLink) {
        this.mobileLink = mobileLink;
    }

    public void setOriginCnWeatherId(int originCnWeatherId) {
        this.originCnWeatherId = originCnWeatherId;
    }

    public void setOriginWeatherId(int originWeatherId) {
        this.originWeatherId = originWeatherId;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setRealfeel(int realfeel) {
        this.realfeel = realfeel;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setUvindex(int uvindex) {
        this.uvindex = uvindex;
    }

    public void setUvindexText(String uvindexText) {
        this.uvindexText = uvindexText;
    }

    public void setVisibility(float visibility) {
        this.visibility = visibility;
    }

    public void setWeatherid(int weatherid) {
        this.weatherid = weatherid;
    }

    public void setWinddir(String winddir) {
        this.winddir = winddir;
    }

    public void setWindlevel(int windlevel) {
        this.windlevel = windlevel;
    }

    public void setWindspeed(int windspeed) {
        this.windspeed = windspeed;
    }
}
