package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.huawei.compass.CompassApp;

/**
 * The application context and the location flags the pages and the location controller share.
 */
public class AppContextHolder {
    /**
     * Location can be shown: a location permission is granted. MainActivity keeps it current.
     */
    public static boolean isLocationAvailable = false;

    /**
     * The user granted a location permission, so the location controller may request updates.
     */
    public static boolean locationPermissionAgreed = false;

    /**
     * The permission tip was seen once (cached from the "location_permission_remind" preference).
     */
    public static boolean locationPermissionReminded = false;

    /**
     * The user asked for location from the panel in this process.
     */
    public static boolean hasRequestedLocation = false;

    public static Context getContext() {
        return CompassApp.getAppContext();
    }

    public static int getColor(int resId) {
        return getContext().getColor(resId);
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
