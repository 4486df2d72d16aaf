/*
 * Holds one hourly forecast point: a time, a temperature, a rain probability, a day/night flag,
 * several weather id numbers and a link. Fields are public and setters store values unchecked, so
 * callers may read either through the field or the accessor.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoHourlyWeather {

    public WeatherInfoLink mobileLink;

    /**
     * Its accessor uses the is-prefix, isDayNight; the false default means an unset flag reads as
     * false.
     */
    public boolean dayNight;

    /**
     * The cn and plain ids and their origin counterparts sit side by side; nothing here keeps them
     * in step.
     */
    public int cnWeatherId;

    public int originCnWeatherId;

    public int originWeatherId;

    /**
     * No range is enforced, so values outside 0 to 100 are stored as given.
     */
    public int rainProbability;

    public int temp;

    public int weatherid;

    /**
     * A long with no unit conversion here; it stays 0 when unset.
     */
    public long date;

    public int getCnWeatherId() {
        return cnWeatherId;
    }

    public long getDate() {
        return date;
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

    public int getRainProbability() {
        return rainProbability;
    }

    public int getTemp() {
        return temp;
    }

    public boolean isDayNight() {
        return dayNight;
    }

    public int getWeatherid() {
        return weatherid;
    }

    public void setCnWeatherId(int cnWeatherId) {
        this.cnWeatherId = cnWeatherId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDayNight(boolean dayNight) {
        this.dayNight = dayNight;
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

    public void setRainProbability(int rainProbability) {
        this.rainProbability = rainProbability;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setWeatherid(int weatherid) {
        this.weatherid = weatherid;
    }
}
