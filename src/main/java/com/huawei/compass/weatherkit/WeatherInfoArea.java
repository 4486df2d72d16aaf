/*
 * Holds one administrative area as three strings: an English name, a level and a localised name.
 */
package com.huawei.compass.weatherkit;

/**
 * 行政区划
 */
public class WeatherInfoArea {
    public String englishName;

    /**
     * The level is kept as free text rather than a number or an enum.
     */
    public String level;

    public String localizedName;

    public String getEnglishName() {
        return englishName;
    }

    public String getLevel() {
        return level;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }
}
