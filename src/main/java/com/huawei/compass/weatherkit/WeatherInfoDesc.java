/*
 * Holds two summary texts, two link strings and an icon type number as a mutable bean whose
 * setters store values unchecked.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoDesc {

    /**
     * Stays 0 when never set; nothing here maps the number to an icon.
     */
    public int iconType;

    /**
     * A raw String, unlike the WeatherInfoLink objects used for links in the daily and hourly
     * weather beans.
     */
    public String mobileLink;

    public String mobileLink2;

    public String summary;

    public String summary2;

    public int getIconType() {
        return iconType;
    }

    public String getMobileLink() {
        return mobileLink;
    }

    public String getMobileLink2() {
        return mobileLink2;
    }

    public String getSummary() {
        return summary;
    }

    public String getSummary2() {
        return summary2;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setMobileLink(String mobileLink) {
        this.mobileLink = mobileLink;
    }

    public void setMobileLink2(String mobileLink2) {
        this.mobileLink2 = mobileLink2;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSummary2(String summary2) {
        this.summary2 = summary2;
    }
}
