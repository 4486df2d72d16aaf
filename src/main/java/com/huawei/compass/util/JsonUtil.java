/*
 * Extracts an air-pressure reading from a weather JSON string. It scans the "weather" array for
 * the first object with a non-empty Pressure string and parses that value. A -1 reading, empty
 * input or any parse failure yields null.
 */
package com.huawei.compass.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json parsing helpers.
 *
 */
public class JsonUtil {

    private final static String TAG = "COMPASS_APP_" + JsonUtil.class.getSimpleName();

    /**
     * Parse the first non-empty pressure value from the "weather" array.
     *
     * @param jsonStr
     *            weather json data
     * @return the pressure, or null if missing, invalid (-1) or unparsable
     */
    public static Double parserWeahterPressure(String jsonStr) {
        Double pressureFromNetwork = null;
        try {
            // Null or empty input skips parsing and returns null.
            if (jsonStr != null && "".equals(jsonStr) == false) {
                JSONObject object = new JSONObject(jsonStr);
                // getJSONArray throws when the key is missing or not an array; the catch below
                // turns that into null.
                JSONArray array = object.getJSONArray("weather");
                if (array != null && array.length() > 0) {
                    String pressureStr = null;

                    for (int index = 0; index < array.length(); index++) {
                        // A non-object element throws ClassCastException, which aborts the whole
                        // scan to null rather than skipping the element.
                        JSONObject jObject = (JSONObject) array.get(index);
                        if (null != jObject) {
                            // optString gives "" for an absent key, so such entries are passed
                            // over.
                            pressureStr = jObject.optString("Pressure");
                            if (pressureStr != null && "".equals(pressureStr) == false) {
                                // A dot selects Double parsing. Otherwise the value is parsed as
                                // an integer, so "1013" becomes 1013.0, while "1013hPa" throws and
                                // ends as null.
                                if (pressureStr.contains(".") == true) {
                                    pressureFromNetwork = Double.valueOf(pressureStr);
                                } else {
                                    pressureFromNetwork = Integer.valueOf(pressureStr) * 1.0d;
                                }
                                // Only the first non-empty entry counts, even if it is -1 and
                                // later entries hold valid values.
                                break;
                            }
                        }
                    }

                    if (pressureFromNetwork != null) {
                        // Any value within 1e-5 of -1, such as "-1" or "-1.0", is treated as
                        // invalid and cleared to null.
                        if (Math.abs(pressureFromNetwork - (-1.0)) < 1e-05) {
                            HwLog.d(TAG, "parserWeahterPressure invalid value :-1");
                            pressureFromNetwork = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            HwLog.d(TAG, "parserWeahterPressure Exception");
            pressureFromNetwork = null;
        }

        return pressureFromNetwork;
    }
}
