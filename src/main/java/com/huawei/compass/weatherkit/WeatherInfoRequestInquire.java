/*
 * Holds the query part of a request: a key string, an ability id and the slots that carry a city
 * code.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoRequestInquire {

    public String apiKey;

    public String cpAbilityId;

    /**
     * Puts the city code one level down, in WeatherInfoSlots.cityCode.
     */
    public WeatherInfoSlots slots;

    public String getApiKey() {
        return apiKey;
    }

    public String getCpAbilityId() {
        return cpAbilityId;
    }

    public WeatherInfoSlots getSlots() {
        return slots;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setCpAbilityId(String cpAbilityId) {
        this.cpAbilityId = cpAbilityId;
    }

    public void setSlots(WeatherInfoSlots slots) {
        this.slots = slots;
    }
}
