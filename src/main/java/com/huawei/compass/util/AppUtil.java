package com.huawei.compass.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Some utility functions.
 */
public class AppUtil {

    private final static String TAG = "COMPASS_APP_" + AppUtil.class.getSimpleName();

    private static int mScreenWidth;

    private static int mScreenHeight;

    private static float mDisplayDensity = 0;

    private static float mScaledDensity;

    private static Context mContext;

    /**
     * Must run before the getters and dp2px; until then they return 0. It caches the default
     * display's metrics at call time.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void initialize(Context context) {
        mContext = context;
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metric);
        mScreenWidth = metric.widthPixels;
        mScreenHeight = metric.heightPixels;
        mDisplayDensity = metric.density;
        mScaledDensity = metric.scaledDensity;
    }

    /**
     * Get width of device screen.
     *
     * @return the screen width in pixels
     */
    public static int getScreenWidth() {
        return mScreenWidth;
    }

    /**
     * Get height of device screen.
     *
     * @return the screen height in pixels
     */
    public static int getScreenHeight() {
        return mScreenHeight;
    }

    /**
     * Drops only the context; the cached sizes and density stay.
     */
    public static void release() {
        mContext = null;
    }

    /**
     * Convert dp to pix.
     * @param dp target
     * @return pix
     */
    public static int dp2px(int dp) {
        // Example: density 2.75 and 10 dp give 27.5, which rounds to 28 px.
        return Math.round(dp * mDisplayDensity);
    }
}
