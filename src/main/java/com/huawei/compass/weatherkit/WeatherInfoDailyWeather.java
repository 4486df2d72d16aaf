/*
 * Holds one day's forecast as a mutable bean: day and night conditions, a link object, moon and
 * sun times, temperature bounds and several index values. Every field is public and each getter
 * returns its field directly, so reading the field or the accessor gives the same value. Setters
 * store their argument as given, with no checks, copying or conversion.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoDailyWeather {

    /**
     * Kept by reference: setConditionDay stores the caller's object, so later changes to that
     * object show up here.
     */
    public WeatherInfoCondition conditionDay;

    public WeatherInfoCondition conditionNight;

    /**
     * The URL is wrapped in a WeatherInfoLink object, while WeatherInfoDesc keeps its links as
     * plain strings.
     */
    public WeatherInfoLink mobileLink;

    public String moonphase;

    public String uvIndexText;

    /**
     * Primitive int fields stay 0 when never set, so an unset value cannot be told apart from a
     * real 0.
     */
    public int aqivalue;

    /**
     * Nothing makes maxtemp at least mintemp; a caller can store a minimum above the maximum.
     */
    public int maxtemp;

    public int mintemp;

    public int uvIndex;

    public int visibility;

    /**
     * Moon and sun times are plain long values; nothing here converts them or checks that a rise
     * comes before its set.
     */
    public long moonRise;

    public long moonSet;

    public long publictime;

    public long sunRise;

    public long sunSet;

    public WeatherInfoCondition getConditionDay() {
        return conditionDay;
    }

    public WeatherInfoCondition getConditionNight() {
        return conditionNight;
    }

    public WeatherInfoLink getMobileLink() {
        return mobileLink;
    }

    public String getMoonphase() {
        return moonphase;
    }

    public String getUvIndexText() {
        return uvIndexText;
    }

    public int getAqivalue() {
        return aqivalue;
    }

    public int getMaxtemp() {
        return maxtemp;
    }

    public int getMintemp() {
        return mintemp;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public int getVisibility() {
        return visibility;
    }

    public long getMoonRise() {
        return moonRise;
    }

    public long getMoonSet() {
        return moonSet;
    }

    public long getPublictime() {
        return publictime;
    }

    public long getSunRise() {
        return sunRise;
    }

    public long getSunSet() {
        return sunSet;
    }

    public void setAqivalue(int aqivalue) {
        this.aqivalue = aqivalue;
    }

    public void setConditionDay(WeatherInfoCondition conditionDay) {
        this.conditionDay = conditionDay;
    }

    public void setConditionNight(WeatherInfoCondition conditionNight) {
        this.conditionNight = conditionNight;
    }

    public void setMaxtemp(int maxtemp) {
        this.maxtemp = maxtemp;
    }

    public void setMintemp(int mintemp) {
        this.mintemp = mintemp;
    }

    public void setMobileLink(WeatherInfoLink mobileLink) {
        this.mobileLink = mobileLink;
    }

    public void setMoonphase(String moonphase) {
        this.moonphase = moonphase;
    }

    public void setMoonRise(long moonRise) {
        this.moonRise = moonRise;
    }

    public void setMoonSet(long moonSet) {
        this.moonSet = moonSet;
    }

    public void setPublictime(long publictime) {
        this.publictime = publictime;
    }

    public void setSunRise(long sunRise) {
        this.sunRise = sunRise;
    }

    public void setSunSet(long sunSet) {
        this.sunSet = sunSet;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setUvIndexText(String uvIndexText) {
        this.uvIndexText = uvIndexText;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
