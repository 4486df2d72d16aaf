package com.huawei.compass.startup.api;

/**
 * Field names match the two names requested in paramKey. Accessors use shorter names, and either
 * key may be null.
 */
public class ApikeyParamResponse {
    private String compassApiKey;

    private String weatherKitApiKey;

    /**
     * get the compassApiKey
     * @return compassApiKey
     */
    public String getApiKey() {
        return this.compassApiKey;
    }

    /**
     * get the weatherKitApiKey
     * @return weatherKitApiKey
     */
    public String getWeatherApiKey() {
        return this.weatherKitApiKey;
    }

    /**
     * set the compassApiKey
     * @param apiKey compassApiKey
     */
    public void setApiKey(String apiKey) {
        this.compassApiKey = apiKey;
    }

    /**
     * set the weatherKitApiKey
     * @param weatherApiKey weatherKitApiKey
     */
    public void setWeatherApiKey(String weatherApiKey) {
        this.weatherKitApiKey = weatherApiKey;
    }
}
