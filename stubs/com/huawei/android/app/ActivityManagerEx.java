// Stand-in for the phone framework's ActivityManagerEx. A plain Android build has none of its
// multi-window extras: no window mode (0), no split state and no split-stack bounds.
package com.huawei.android.app;

import android.app.Activity;
import android.os.Bundle;

public class ActivityManagerEx {
    public static int getActivityWindowMode(Activity activity) {
        return 0;
    }

    public static Bundle getHwMultiWindowState() {
        return null;
    }

    public static Bundle getSplitStacksPos(Activity activity, int second) {
        return null;
    }
}
