/*
 * Caches Typeface objects in static fields for three faces: a theme-defined family,
 * sans-serif-light, and Roboto Thin loaded from a system font file. Every getter is synchronized
 * and fills its cache only when creation succeeds. A null result is never stored, so the next call
 * tries again. createTypeface logs failures and returns null for blank or failing family names.
 * isBlank treats null and whitespace-only text as blank.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class FontUtil {

    private static final String TAG = CompassUtils.getAppPrefKey("StringUtil");
    private static Typeface robotoThinTypeface = null;
    private static Typeface themeTypeface = null;
    private static Typeface sansSerifLightTypeface=null;


    public static synchronized Typeface getThemeTypeface(Context context) {
        if (themeTypeface == null) {
            // Wraps the context in a fixed theme so that the attribute lookup below resolves
            // against that theme.
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, 33947656);
            TypedValue typedValue = new TypedValue();
            // The family name is read from the string resource that this theme attribute resolves
            // to. Without the phone's framework theme nothing resolves and the default font is used.
            if (!contextThemeWrapper.getTheme().resolveAttribute(33620207, typedValue, true)
                    || typedValue.resourceId == 0) {
                return null;
            }
            int resourceId = typedValue.resourceId;
            // Without the phone's theme the attribute resolves to nothing, and the default face
            // stays in use.
            if (resourceId != 0) {
                themeTypeface = createTypeface(contextThemeWrapper.getResources().getString(resourceId));
            }
        }
        return themeTypeface;
    }

    public static synchronized Typeface getSansSerifLightTypeface() {
        if (sansSerifLightTypeface == null) {
            sansSerifLightTypeface = createTypeface("sans-serif-light");
        }
        return sansSerifLightTypeface;
    }

    public static synchronized Typeface getRobotoThinTypeface() {
        if (robotoThinTypeface == null) {
            try {

                // Loads the face from an absolute system path. Any exception is logged and the
                // field stays null, so a later call retries the load.
                robotoThinTypeface = Typeface.createFromFile("/system/fonts/Roboto-Thin.ttf");
            } catch (IllegalStateException e) {
                Logger.error(TAG, "runtimeException: IllegalStateException");
            } catch (Exception e2) {
                Logger.error(TAG, "getRobotThinTypeFace Exception");
            }
        }
        return robotoThinTypeface;
    }

    private static Typeface createTypeface(String fontFamily) {
        // An empty or null family name yields null without calling Typeface.create.
        if (TextUtils.isEmpty(fontFamily)) {
            return null;
        }
        try {
            return Typeface.create(fontFamily, Typeface.NORMAL);
        } catch (IllegalStateException e) {
            Logger.error(TAG, "getTypeface " + fontFamily + " IllegalStateException");
            return null;
        } catch (Exception e2) {
            Logger.error(TAG, "getTypeface " + fontFamily + " Exception");
            return null;
        }
    }

    public static boolean isBlank(String data) {
        if (data == null) {
            return true;
        }
        // Trims before the emptiness check, so "  " counts as blank while " a " does not.
        return TextUtils.isEmpty(data.trim());
    }
}
