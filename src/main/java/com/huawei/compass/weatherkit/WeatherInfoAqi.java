/*
 * A plain data holder for air-quality readings: public fields with matching getters and setters
 * and no validation or conversion. The primitive fields default to 0, so a value that was never
 * set reads the same as a real 0. The string time and the numeric updatetime are kept separately,
 * and nothing here keeps them in step.
 */
package com.huawei.compass.weatherkit;

/**
 * 空气质量指数信息
 */
public class WeatherInfoAqi {
    /** 空气污染指数 */
    public int aqi;

    /** 空气污染指数描述 */
    public String aqidesc;

    /** 环境空气质量指数 */
    public int aqivalue;

    /** 空气污染指数等级 */
    public String aqivaluetext;

    /** 一氧化碳浓度 */
    public float co;

    /** 空气污染物等级 */
    public int lv;

    /** 空气污染物等级描述 */
    public String lvDesc;

    /**
     * A linked object for this reading. It stays null unless it is set.
     */
    public WeatherInfoLink mobileLink;

    /** 二氧化氮浓度 */
    public int no2;

    /** 臭氧浓度 */
    public int o3;

    /**
     * An integer kept as given. It defaults to 0.
     */
    public int ordernum;

    /** 可吸入颗粒物浓度 */
    public int pm10;

    /** 细颗粒物浓度 */
    public int pm25;

    /** 二氧化硫浓度 */
    public int so2;

    /**
     * A time kept as text, separate from the numeric updatetime below.
     */
    public String time;

    /**
     * An integer kept as given. It defaults to 0.
     */
    public int total;

    /** 更新时间戳 */
    public long updatetime;

    public int getAqi() {
        return aqi;
    }

    public String getAqidesc() {
        return aqidesc;
    }

    public int getAqivalue() {
        return aqivalue;
    }

    public String getAqivaluetext() {
        return aqivaluetext;
    }

    /**
     * Carbon monoxide is the only concentration stored as a float. The other pollutant values are
     * integers.
     */
    public float getCo() {
        return co;
    }

    public int getLv() {
        return lv;
    }

    public String getLvDesc() {
        return lvDesc;
    }

    public WeatherInfoLink getMobileLink() {
        return mobileLink;
    }

    public int getNo2() {
        return no2;
    }

    public int getO3() {
        return o3;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public int getPm10() {
        return pm10;
    }

    public int getPm25() {
        return pm25;
    }

    public int getSo2() {
        return so2;
    }

    public String getTime() {
        return time;
    }

    public int getTotal() {
        return total;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    /**
     * The setters store values exactly as passed, with no range checks.
     */
    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public void setAqidesc(String aqidesc) {
        this.aqidesc = aqidesc;
    }

    public void setAqivalue(int aqivalue) {
        this.aqivalue = aqivalue;
    }

    public void setAqivaluetext(String aqivaluetext) {
        this.aqivaluetext = aqivaluetext;
    }

    public void setCo(float co) {
        this.co = co;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setLvDesc(String lvDesc) {
        this.lvDesc = lvDesc;
    }

    public void setMobileLink(WeatherInfoLink mobileLink) {
        this.mobileLink = mobileLink;
    }

    public void setNo2(int no2) {
        this.no2 = no2;
    }

    public void setO3(int o3) {
        this.o3 = o3;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public void setPm10(int pm10) {
        this.pm10 = pm10;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public void setSo2(int so2) {
        this.so2 = so2;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }
}
