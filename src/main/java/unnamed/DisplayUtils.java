/*
 * Static queries that the pages make before drawing or acting. They cover screen width and
 * system-bar room read from the application context, whether location, network and foreground
 * state allow a feature, device and theme traits, and the app's own version. Methods that check
 * for a null context return false for one. The package lookups turn a missing package into an
 * empty name or a zero code.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.location.LocationManager;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.DisplayCutout;
import android.view.View;

import com.huawei.compass.CompassApp;

/**
 * Screen, location-service, network and device-feature queries for the pages.
 */
public class DisplayUtils {
    public static int getScreenWidth() {
        return CompassApp.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager service counts the same as location switched off.
        return locationManager != null && locationManager.isLocationEnabled();
    }

    public static boolean isTablet(Context context) {
        // The context argument is not used; the answer comes from DeviceHelper alone.
        return DeviceHelper.isTabletDevice();
    }

    public static boolean supportsAutoFocus() {
        return CompassApp.getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
    }

    /**
     * Whether the phone's theme (33947656) gives a text alpha (attr 33620222) to draw with.
     */
    public static boolean useThemeTextAlpha(Context context) {
        TypedValue typedValue = new TypedValue();
        // The theme wrapper is built only for the lookup. resolveAttribute reports whether the
        // attribute resolves in that theme, following references because the last argument is
        // true. The resolved value itself is discarded.
        return new ContextThemeWrapper(context, 33947656).getTheme().resolveAttribute(33620222, typedValue, true);
    }

    /**
     * Keeps the layout's content clear of a display cutout by padding it with the cutout's safe
     * insets.
     */
    public static void adaptLayout(View layout) {
        layout.setOnApplyWindowInsetsListener((view, insets) -> {
            DisplayCutout cutout = insets.getDisplayCutout();
            // Without a cutout the existing padding stays. Either way the insets are returned as
            // received, so they are not consumed here.
            if (cutout != null) {
                view.setPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                        cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }
            return insets;
        });
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A package that cannot be looked up yields 0.
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returning null lets both version getters map a lookup failure to their own defaults.
            return null;
        }
    }

    public static boolean isNightMode(Context context) {
        if (context == null) {
            return false;
        }
        // Only the night bits of uiMode are compared, so an undefined night mode counts as day.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities =
                manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // With no manager or no active network the capabilities are null and the result is false.
        // A network also has to advertise internet capability, not merely exist.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * A tip (a toast) is shown only while the app is in the foreground.
     */
    public static boolean canShowTip(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Smaller importance numbers mean more important processes, so this accepts only the
        // foreground level and anything ranked above it.
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * The system bars' room at the screen's edges: the status bar on top, the navigation bar below
     * (the bars take no room at the sides).
     */
    public static Rect getSystemBarInsets() {
        Context context = CompassApp.getAppContext();
        return new Rect(0, MultiWindowParams.getStatusBarHeight(context), 0,
                MultiWindowParams.getNavigationBarHeight(context));
    }
}
