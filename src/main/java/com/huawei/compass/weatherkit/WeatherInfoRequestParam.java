/*
 * Bundles the three parts of a weather request, endpoint, header and inquire, into the top-level
 * object. Each part is set separately, and any part left unset stays null.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoRequestParam {

    /**
     * The endpoint leads on to the device and its location, and the inquire part to the slots and
     * city code.
     */
    public WeatherInfoRequestEndpoint endpoint;

    public WeatherInfoRequestHeader header;

    public WeatherInfoRequestInquire inquire;

    public WeatherInfoRequestEndpoint getEndpoint() {
        return endpoint;
    }

    public WeatherInfoRequestHeader getHeader() {
        return header;
    }

    public WeatherInfoRequestInquire getInquire() {
        return inquire;
    }

    public void setEndpoint(WeatherInfoRequestEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    public void setHeader(WeatherInfoRequestHeader header) {
        this.header = header;
    }

    public void setInquire(WeatherInfoRequestInquire inquire) {
        this.inquire = inquire;
    }
}
