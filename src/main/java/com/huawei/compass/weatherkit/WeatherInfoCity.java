/*
 * A plain city record: identifying codes, names in local and English forms, one main
 * administrative area, a list of extra areas, a time zone and a flag. All fields are public with
 * matching getters and setters, and none of them is checked. Gson fills these fields by their Java
 * names under its default naming, except for the list, which uses an explicit JSON key.
 */
package com.huawei.compass.weatherkit;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 城市信息
 */
public class WeatherInfoCity {
    public String adminCityCode;

    /**
     * Holds a single area object, while the extra areas are held in supplementalAdminAreaList.
     */
    public WeatherInfoArea administrativearea;

    public String citycode;

    public String countryCode;

    public String countryname;

    public String englishCityName;

    public String englishCountryName;

    public String name;

    /**
     * Defaults to false when it is not set. Its getter is named isOnlyHit, following the boolean
     * naming style.
     */
    public boolean onlyHit;

    public String prefectureCity;

    // 省名称
    public String provincename;

    /**
     * Gson reads and writes this list under the JSON key "supplementalAdminAreas", so the Java
     * field can be renamed freely, but changing the annotation changes the key that is expected.
     */
    @SerializedName("supplementalAdminAreas")
    public List<WeatherInfoArea> supplementalAdminAreaList;

    /**
     * The time zone is stored as plain text and is not parsed.
     */
    public String timezone;

    public String getAdminCityCode() {
        return adminCityCode;
    }

    public WeatherInfoArea getAdministrativearea() {
        return administrativearea;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryname() {
        return countryname;
    }

    public String getEnglishCityName() {
        return englishCityName;
    }

    public String getEnglishCountryName() {
        return englishCountryName;
    }

    public String getName() {
        return name;
    }

    public String getPrefectureCity() {
        return prefectureCity;
    }

    public String getProvincename() {
        return provincename;
    }

    public List<WeatherInfoArea> getSupplementalAdminAreaList() {
        return supplementalAdminAreaList;
    }

    public String getTimezone() {
        return timezone;
    }

    public boolean isOnlyHit() {
        return onlyHit;
    }

    public void setAdminCityCode(String adminCityCode) {
        this.adminCityCode = adminCityCode;
    }

    public void setAdministrativearea(
        WeatherInfoArea administrativearea) {
        this.administrativearea = administrativearea;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public void setEnglishCityName(String englishCityName) {
        this.englishCityName = englishCityName;
    }

    public void setEnglishCountryName(String englishCountryName) {
        this.englishCountryName = englishCountryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlyHit(boolean onlyHit) {
        this.onlyHit = onlyHit;
    }

    public void setPrefectureCity(String prefectureCity) {
        this.prefectureCity = prefectureCity;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public void setSupplementalAdminAreaList(
        List<WeatherInfoArea> supplementalAdminAreaList) {
        this.supplementalAdminAreaList = supplementalAdminAreaList;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
