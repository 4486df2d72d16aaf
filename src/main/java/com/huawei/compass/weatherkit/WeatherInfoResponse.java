/*
 * Holds the reply body of a weather query: a default flag, a command list, a code, a description
 * and an update time, on top of whatever ResponseData brings. WeatherInfoService returns it
 * wrapped in a Response inside an Observable.
 */
package com.huawei.compass.weatherkit;

import com.huawei.compass.network.ResponseData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WeatherInfoResponse extends ResponseData {

    /**
     * default is a reserved word in Java, so the field is named defaultValue and SerializedName
     * maps it to the JSON key default; its accessor is isDefaultValue.
     */
    @SerializedName("default")
    public boolean defaultValue;

    public List<WeatherInfoCommand> commands;

    public String cpCode;

    public String desc;

    /**
     * Kept as a string; no date parsing happens here.
     */
    public String updateTime;

    public List<WeatherInfoCommand> getCommands() {
        return commands;
    }

    public String getCpCode() {
        return cpCode;
    }

    public String getDesc() {
        return desc;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isDefaultValue() {
        return defaultValue;
    }

    public void setCommands(List<WeatherInfoCommand> commands) {
        this.commands = commands;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }

    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
