/*
 * Holds request header values: a type string, a China-version flag and a numeric code.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoRequestHeader {

    /**
     * The flag is a String, not a boolean, so its value is passed on as given.
     */
    public String isChinaVersion;

    public String type;

    public long cpCode;

    public String getIsChinaVersion() {
        return isChinaVersion;
    }

    public String getType() {
        return type;
    }

    public void setIsChinaVersion(String isChinaVersion) {
        this.isChinaVersion = isChinaVersion;
    }

    public void setType(String type) {
        this.type = type;
    }
}
