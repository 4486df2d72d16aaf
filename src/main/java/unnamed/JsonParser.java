package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the weather app's JSON answer.
 */
final class JsonParser {
    private JsonParser() {
    }

    /**
     * The sea-level pressure in hPa under "pressure", or null when the answer holds none.
     */
    static Double parsePressure(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return object.has("pressure") ? object.getDouble("pressure") : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
