/*
 * Writes error-level log entries, putting a fixed prefix before the caller's tag.
 */
package unnamed;

import android.util.Log;

public class ErrorLogger {
    private static final String SECERITYTAG = "SecurityComp10201301: ";


    public static void logError(String logTAG, String logInfo) {
        Log.e(SECERITYTAG + logTAG, logInfo);
    }
}
