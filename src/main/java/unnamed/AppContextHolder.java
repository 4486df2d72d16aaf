package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;
import com.huawei.compass.model.bean.FreshFaCardModel;
import com.huawei.compass.model.environmentdata.OrientationVerticalEnvironmentData;

import java.util.UUID;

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

    /**
     * The compass page, not the level page, is the one the fragment program's main pager shows.
     */
    public static boolean compassVisible = false;

    public static Context getContext() {
        return CompassApp.getAppContext();
    }

    public static int getColor(int resId) {
        return getContext().getColor(resId);
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static Drawable getDrawable(int resId) {
        return getContext().getDrawable(resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * A copy of the drawable tinted with the colour resource; the shared drawable keeps its colour.
     */
    public static Drawable getTintedDrawable(int resId, int colorResId) {
        Drawable drawable = getDrawable(resId).mutate();
        drawable.setTint(getColor(colorResId));
        return drawable;
    }

    /**
     * "North latitude 30°15′50″": the hemisphere, then degrees, minutes and seconds of the
     * absolute value.
     */
    public static String formatLatitude(double latitude) {
        return formatCoordinate(latitude,
                latitude < 0 ? R.string.compass_south_latitude : R.string.compass_north_latitude);
    }

    public static String formatLongitude(double longitude) {
        return formatCoordinate(longitude,
                longitude < 0 ? R.string.compass_west_longitude : R.string.compass_east_longitude);
    }

    private static String formatCoordinate(double value, int labelId) {
        return getString(labelId) + " " + FreshFaCardModel.convertToSexagesimal(value);
    }

    /**
     * The map needs the map API key that the start-up query stores; without it the map cannot load.
     */
    public static boolean isMapAvailable() {
        return !CompassUtils.getCommonString("sp_compass_key").isEmpty();
    }

    /**
     * A fresh id for one request of the given caller, such as "12345-queryApiKeys-<uuid>".
     */
    public static String recordId(String appId, String method) {
        return appId + "-" + method + "-" + UUID.randomUUID();
    }

    /**
     * TalkBack, the camera view shown: the pager goes back to the page, and the live compass (page
     * 0) or level is named.
     */
    public static void scrollToPage(int position, ViewPager pager) {
        pager.setCurrentItem(position);
        pager.announceForAccessibility(getString(
                position == 0 ? R.string.talkback_open_live_compass : R.string.talkback_open_live_level));
    }

    /**
     * TalkBack, no camera view: upright (OrientationVerticalEnvironmentData.STANDUP), the page's
     * name and that the camera needs allowing; held flat, the screen's name and its page number.
     */
    public static void updatePager(int position, View pager, int displayMode) {
        boolean compass = position == 0;
        String text;
        if (displayMode == OrientationVerticalEnvironmentData.STANDUP) {
            text = getString(compass ? R.string.virtual_compass_name : R.string.virtual_level_name) + " "
                    + getString(R.string.camera_permission_info);
        } else {
            text = getString(compass ? R.string.talkback_compass_screen : R.string.talkback_level_meter_screen) + " "
                    + getString(compass ? R.string.talkback_pager_index1 : R.string.talkback_pager_index2);
        }
        pager.announceForAccessibility(text);
    }
}
