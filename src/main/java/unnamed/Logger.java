package unnamed;

import android.util.Log;

/**
 * The app's log helper: every entry goes to android.util.Log under the caller's tag, with the
 * method name, where given, before the message.
 */
public class Logger {
    public static int logLevel = Log.INFO;
    public static int level = logLevel;
    public static int FLAG = 0;

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String method, String msg) {
        Log.d(tag, method + ": " + msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String method, String msg) {
        Log.i(tag, method + ": " + msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String method, String msg) {
        Log.e(tag, method + ": " + msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }
}
