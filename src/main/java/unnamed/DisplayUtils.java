package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.DisplayCutout;
import android.view.View;

import com.huawei.compass.CompassApp;

/**
 * Screen, location-service and device-feature queries for the pages.
 */
public class DisplayUtils {
    /**
     * System UI visibility flags the main page reads before an announcement (none are set).
     */
    public static int flags = 0;

    public static int getScreenWidth() {
        return CompassApp.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isLocationEnabled();
    }

    public static boolean isTablet(Context context) {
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
        return new ContextThemeWrapper(context, 33947656).getTheme().resolveAttribute(33620222, typedValue, true);
    }

    /**
     * Keeps the layout's content clear of a display cutout by padding it with the cutout's safe
     * insets.
     */
    public static void adaptLayout(View layout) {
        layout.setOnApplyWindowInsetsListener((view, insets) -> {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
                view.setPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                        cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }
            return insets;
        });
    }
}
