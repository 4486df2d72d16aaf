// Stand-in for the phone maker's usage-statistics reporter. There is no such service here: each
// event is only logged, and none is reported (false).
package com.huawei.bd;

import android.content.Context;
import android.util.Log;

public class Reporter {
    public static boolean c(Context context, int eventId) {
        Log.d("Reporter", "event " + eventId);
        return false;
    }

    public static boolean e(Context context, int eventId, String info) {
        Log.d("Reporter", "event " + eventId + " " + info);
        return false;
    }
}
