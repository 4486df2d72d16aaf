/*
 * Holds the compass and weather API keys in static fields and hands them to the rest of the app.
 * Each getter returns the in-memory key, but if it is empty the getter reloads it from the values
 * persisted through CompassUtils. Each setter stores the new key and then notifies the registered
 * listeners of that key type under a class-wide lock. A listener that returns true is removed
 * after that call; one that returns false stays registered for the next update.
 */
package com.huawei.compass.startup.api;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

import unnamed.CompassUtils;
import unnamed.Logger;

public class ApiKeyClient {

    /**
     * An empty value means "not loaded yet", so getApiKey reloads it; TextUtils.isEmpty treats
     * null the same way.
     */
    private static volatile String apiKey = "";

    /**
     * Listeners keyed by a string; the trigger method treats a null map the same as an empty one
     * and skips notification.
     */
    private static Map<String, CompassApiKeyListener> mCompassApiKeyListeners;

    private static final String TAG = "ApiKeyClient";

    private static String weatherKitApiKey = "";

    private static Map<String, WeatherApiKeyListener> mWeatherApiKeyListeners;

    /**
     * Get CompassApiKey
     *
     * @return ApiKey String
     */
    public static String getApiKey() {
        // If the persisted value is also empty, the field stays empty, so every later call logs
        // and reads the store again.
        if (TextUtils.isEmpty(apiKey)) {
            Logger.error(TAG, "apiKey is empty");
            apiKey = CompassUtils.getCommonString("sp_compass_key");
        }
        return apiKey;
    }

    /**
     * Get WeatherKitApiKey
     *
     * @return WeatherApiKey String
     */
    public static String getWeatherApiKey() {
        // Same lazy fallback as getApiKey, reading the weather key from its own stored entry.
        if (TextUtils.isEmpty(weatherKitApiKey)) {
            Logger.error(TAG, "weather apiKey is empty");
            weatherKitApiKey = CompassUtils.getCommonString("sp_weather_api_key");
        }
        return weatherKitApiKey;
    }

    /**
     * Set CompassApiKey
     *
     * @param apiKey ApiKey String
     */
    public static void setApiKey(String apiKey) {
        ApiKeyClient.apiKey = apiKey;
        // The field is written before listeners run, so a listener that calls getApiKey sees the
        // new value; listeners get the value as passed, even if it is null or empty.
        triggleCompassApiKeyCallback(apiKey);
    }

    /**
     * Set WeatherKitApiKey
     *
     * @param weatherKitApiKey ApiKey String
     */
    public static void setWeatherApiKey(String weatherKitApiKey) {
        ApiKeyClient.weatherKitApiKey = weatherKitApiKey;
        triggleWeatherApiKeyCallback(weatherKitApiKey);
    }

    private static void triggleCompassApiKeyCallback(String apiKey) {
        // The lock guards iteration and removal, so concurrent setters notify one after another;
        // the field assignment in the setter happens outside this lock.
        synchronized (ApiKeyClient.class) {
            Logger.i(TAG, "triggleCompassApiKeyCallback");
            if (mCompassApiKeyListeners == null || mCompassApiKeyListeners.keySet().size() <= 0) {
                Logger.i(TAG, "setApiKey --  mCompassApiKeyListener  is null ");
            } else {
                Logger.i(TAG, "mCompassApiKeyListeners : " + mCompassApiKeyListeners.keySet().size());
                Iterator<Map.Entry<String, CompassApiKeyListener>> iterator =
                        mCompassApiKeyListeners.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, CompassApiKeyListener> entry = iterator.next();
                    Logger.i(TAG, " iterator hasNext : " + entry.getKey());
                    boolean result = entry.getValue().onApiKey(apiKey);
                    if (result) {
                        // Removing through the iterator, not the map, avoids a
                        // ConcurrentModificationException while the loop continues.
                        iterator.remove();
                    }
                }
            }
        }
    }

    private static void triggleWeatherApiKeyCallback(String weatherKitApiKey) {
        synchronized (ApiKeyClient.class) {
            Logger.i(TAG, "triggleWeatherApiKeyCallback");
            if (mWeatherApiKeyListeners == null || mWeatherApiKeyListeners.keySet().size() <= 0) {
                Logger.i(TAG, "setWeatherApi --  mWeatherApiKeyListeners  is null ");
            } else {
                Logger.i(TAG, "mWeatherApiKeyListeners : " + mWeatherApiKeyListeners.keySet().size());
                Iterator<Map.Entry<String, WeatherApiKeyListener>> iterator =
                        mWeatherApiKeyListeners.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, WeatherApiKeyListener> entry = iterator.next();
                    Logger.i(TAG, " iterator hasNext : " + entry.getKey());
                    boolean result = entry.getValue().onWeatherApiKey(weatherKitApiKey);
                    if (result) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Return true to unregister after handling the key, or false to keep receiving later keys.
     */
    public interface WeatherApiKeyListener {
        boolean onWeatherApiKey(String weatherKitApiKey);
    }

    public interface CompassApiKeyListener {
        boolean onApiKey(String apiKey);
    }

}
