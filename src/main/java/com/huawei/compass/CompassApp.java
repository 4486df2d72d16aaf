package com.huawei.compass;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * The application: keeps the application context for code that has no other context at hand.
 */
public class CompassApp extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }

    /**
     * The application context themed with the application's theme, for theme attribute look-ups.
     */
    public static ContextThemeWrapper getThemeWrapper() {
        return new ContextThemeWrapper(sContext, sContext.getApplicationInfo().theme);
    }
}
