/*
 * Small wrappers around platform facts: the running SDK level taken from Build.VERSION.SDK_INT,
 * and a right-to-left layout check.
 */
package com.huawei.compass.util;

import android.os.Build;

public class SystemUtil {

    private static final String TAG = "COMPASS_APP_" + SystemUtil.class.getSimpleName();

    public static int getAndroidSDKVersionIntValue() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True only when the two values are equal; the caller passes both the current direction and
     * the value that means RTL.
     */
    public static boolean isLayoutRTL(int currentDirection, int rtlDirection) {
        if (currentDirection == rtlDirection) {
            return true;
        }
        else {
            return false;
        }
    }

}
