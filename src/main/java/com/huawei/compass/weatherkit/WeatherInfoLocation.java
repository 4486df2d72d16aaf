/*
 * Holds a coordinate pair and the name of its coordinate system as strings; WeatherInfoDevice
 * nests one as its location.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoLocation {

    /**
     * Latitude and longitude are strings, so no numeric range is checked and parsing is left to
     * readers.
     */
    public String latitude;

    public String locationSystem;

    public String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLocationSystem() {
        return locationSystem;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationSystem(String locationSystem) {
        this.locationSystem = locationSystem;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
