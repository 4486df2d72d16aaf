/*
 * Static helpers with no state of their own, covering colour and text-shadow styling, theme
 * attribute lookup, shared-preference reads and writes, asset text loading, intent checks,
 * display-setting queries and nested-scroll dispatch to view parents. Preference helpers either
 * take a context and file name, or use the context from AppContextHolder with the "commonConfigSp"
 * file. Every write uses commit, and a null context makes these helpers return the given default
 * or do nothing. The nested-scroll helpers call the richest nested-scrolling interface the parent
 * implements and fall back to plain ViewParent calls, catching AbstractMethodError. Font and
 * navigation-bar checks read from CompassApp's application context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.android.os.UserHandleEx;
import com.huawei.compass.CompassApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class CompassUtils {
    public static void setTextShadow(TextView textView, int color, boolean textVisible) {
        if (textView == null) {
            return;
        }
        if (textVisible) {
            // Draws a shadow with radius 0.5, offset 2 pixels right and down, in the given colour.
            textView.setShadowLayer(0.5f, 2.0f, 2.0f, color);
        } else {
            // A zero radius with a fully transparent colour removes any shadow set earlier.
            textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        }
    }

    public static int withAlpha(float alpha, int color) {
        // When alpha counts as equal to 1, the colour is returned untouched and keeps whatever
        // alpha byte it already had.
        boolean opaque = AngleMath.isEqualFloat(alpha, 1.0f);
        int alphaValue = opaque ? 255 : (int) (255.0f * alpha);
        if (opaque) {
            return color;
        }
        // The low 24 bits are kept and the clamped alpha is placed in the top byte. For example,
        // alpha 0.5 gives 127 (255 × 0.5 = 127.5, truncated), so 0xFF123456 becomes 0x7F123456. A
        // negative alpha clamps to 0 and one above 1 clamps to 255.
        return (0xFFFFFF & color) + (Math.min(255, Math.max(0, alphaValue)) << 24);
    }

    public static void appendObjectSummary(Object obj, StringBuilder builder) {
        String suffix;
        if (obj == null) {
            suffix = "null";
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // An anonymous class has an empty simple name, so the full class name is cut after the
            // last character with code 46. A result of 0 or -1 from lastIndexOf keeps the whole
            // name.
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            // A non-null object appends its name, then '{', then its identity hash in hex. A null
            // object appends only "null".
            suffix = Integer.toHexString(System.identityHashCode(obj));
        }
        builder.append(suffix);
    }

    public static int checkNonNegative(int value) {
        // Zero is accepted; only negative values throw.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static Object requireNonNull(Object obj, Object message) {
        if (obj == null) {
            // String.valueOf turns a null message into the text "null".
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    public static int resolveThemeColor(Context context, int attrId) {
        if (context == null) {
            // With no context there is no theme to query, so cyan is returned as a fixed colour.
            return Color.CYAN;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        return context.getResources().getColor(typedValue.resourceId, context.getTheme());
    }

    public static boolean getSharedBoolean(Context context, String fileName, String key, boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        // Reads from a private preferences file with the given name. A missing key yields
        // defaultValue.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * Requires a non-null context; unlike resolveThemeColor, there is no fallback.
     */
    public static int getThemeColor(Context context, int resId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(resId, typedValue, true);
        // A theme colour given as a literal value has no resource id: its data is the colour.
        if (typedValue.resourceId == 0) {
            return typedValue.data;
        }
        return context.getResources().getColor(typedValue.resourceId, context.getTheme());
    }

    public static TypedValue resolveThemeValue(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        // The attribute is resolved against a fixed theme resource layered over the context, not
        // the context's own theme. The boolean result of resolveAttribute is ignored, so an
        // unresolved attribute returns the TypedValue as constructed.
        new ContextThemeWrapper(context, 33947656).getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue;
    }

    public static long getSharedLong(Context context, String fileName, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static String readAssetText(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        if (context == null) {
            return builder.toString();
        }
        BufferedReader bufferedReader = null;
        try {
            // The asset bytes are decoded with the platform's default charset.
            bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), Charset.defaultCharset()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // readLine strips line terminators and none are added back, so an asset holding
                // "a", newline, "b" yields "ab".
                builder.append(readLine);
            }
        } catch (IOException e) {
            // After a read or open failure, the text appended so far is still returned, which may
            // be empty.
            Logger.error("GetJsonDataUtils", "read file error");
        } finally {
            // The reader stays null when opening the asset failed, so only a reader that was
            // actually opened gets closed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.error("GetJsonDataUtils", "close error");
                }
            }
        }
        return builder.toString();
    }

    public static String getAppPrefKey(String name) {
        // For example, "theme" becomes "COMPASS_APP_theme".
        return StringUtils.concat("COMPASS_APP_", name);
    }

    public static boolean hasIntentBomb(Intent intent) {
        // The flag starts true, so a null intent and a probe that throws both report a bomb. Only
        // a successful probe, or a wrapper saying otherwise, clears it.
        boolean hasBomb = true;
        if (intent == null) {
            Logger.error("IntentUtils", "intent is null");
        } else if (intent instanceof IntentWrapper) {
            Logger.info("IntentUtils", "safe intent");
            hasBomb = ((IntentWrapper) intent).hasIntentBomb();
        } else {
            try {
                // Reading any extra makes the intent unpack its extras bundle, so extras that
                // cannot be read throw here. Catching Throwable also covers errors as well as
                // exceptions.
                intent.getStringExtra("ANYTHING");
                hasBomb = false;
            } catch (Throwable ignored) {
            }
        }
        if (hasBomb) {
            Logger.error("IntentUtils", "hasIntentBomb");
        }
        return hasBomb;
    }

    public static boolean isLargeFont() {
        Configuration configuration = CompassApp.getAppContext().getResources().getConfiguration();
        // The font scale counts as large at 1.75 or above. The isEqualFloat check also admits a
        // scale that AngleMath treats as equal to 1.75.
        return AngleMath.isEqualFloat(configuration.fontScale, 1.75f) || configuration.fontScale >= 1.75f;
    }

    public static boolean isExtraLargeFont() {
        Configuration configuration = CompassApp.getAppContext().getResources().getConfiguration();
        // Same test as isLargeFont, with the threshold at 2.0.
        return AngleMath.isEqualFloat(configuration.fontScale, 2.0f) || configuration.fontScale >= 2.0f;
    }

    public static boolean isDarkSkinMode() {
        // Above API level 28 the answer is always false, and the system property is not read.
        if (Build.VERSION.SDK_INT > 28) {
            return false;
        }
        // The property key ends with the current user's id, so each user has a separate setting.
        // An absent property reads as "".
        String theme = SystemPropertiesEx.get(StringUtils.newBuilder("persist.deep.theme_").append(UserHandleEx.myUserId()).toString(), "");
        Log.i("Utils", "isDarkSkinMode: result = " + theme);
        return "dark".equalsIgnoreCase(theme);
    }

    public static boolean isZero(float value) {
        // Values within 0.00001 of zero in either direction count as zero.
        return Math.abs(value) < 1.0E-5f;
    }

    public static boolean isNavigationBarVisible() {
        // An absent setting defaults to 0 and counts as visible. Any other stored value means the
        // bar is treated as hidden.
        return Settings.Global.getInt(CompassApp.getAppContext().getContentResolver(), "navigationbar_is_min", 0) == 0;
    }

    public static boolean onNestedFling(ViewParent viewParent, View view, float velocityX, float velocityY, boolean consumed) {
        try {
            // A parent class that lacks this interface method throws AbstractMethodError. That is
            // logged and the fling is reported as not consumed.
            return viewParent.onNestedFling(view, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedFling", e);
            return false;
        }
    }

    public static boolean onNestedPreFling(ViewParent viewParent, View view, float velocityX, float velocityY) {
        try {
            return viewParent.onNestedPreFling(view, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedPreFling", e);
            return false;
        }
    }

    public static void onNestedPreScroll(ViewParent viewParent, View view, int dx, int dy, int[] consumed, int type) {
        // A NestedScrollingParent2 receives the scroll type along with the deltas.
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedPreScroll(view, dx, dy, consumed, type);
        } else if (type == 0) {
            // A plain ViewParent only receives touch scrolls (type 0, ViewCompat.TYPE_TOUCH).
            // Other scroll types are dropped for such parents.
            try {
                viewParent.onNestedPreScroll(view, dx, dy, consumed);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedPreScroll", e);
            }
        }
    }

    public static void onNestedScroll(ViewParent viewParent, View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (viewParent instanceof NestedScrollingParent3) {
            ((NestedScrollingParent3) viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        } else {
            // A parent without NestedScrollingParent3 cannot report consumption, so all unconsumed
            // distance is counted as consumed. For example, consumed[1] = 0 with dyUnconsumed = 30
            // becomes 30. The consumed array needs at least two entries.
            consumed[0] = consumed[0] + dxUnconsumed;
            consumed[1] = consumed[1] + dyUnconsumed;
            if (viewParent instanceof NestedScrollingParent2) {
                ((NestedScrollingParent2) viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            } else if (type == 0) {
                try {
                    viewParent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedScroll", e);
                }
            }
        }
    }

    public static void saveCommonBoolean(String key, boolean value) {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            // commit writes synchronously before returning. With no application context the value
            // is silently not saved.
            SharedPreferences.Editor edit = context.getSharedPreferences("commonConfigSp", Context.MODE_PRIVATE).edit();
            edit.putBoolean(key, value);
            edit.commit();
        }
    }

    public static boolean getCommonBoolean(String key, boolean defaultValue) {
        // A null context from AppContextHolder makes getSharedBoolean return defaultValue.
        return getSharedBoolean(AppContextHolder.getContext(), "commonConfigSp", key, defaultValue);
    }

    public static void saveBoolean(Context context, String fileName, String key, boolean value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static void setElevationSafe(View view, float elevation) {
        // A null view or a negative elevation is ignored, and the view keeps its current
        // elevation.
        if (view == null || elevation < 0.0f) {
            return;
        }
        view.setElevation(elevation);
    }

    public static void saveInt(Context context, String fileName, String key, int value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static void saveLong(Context context, String fileName, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public static String getCommonString(String key) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            // An empty string is returned both when no context is available and when the key is
            // absent.
            return "";
        }
        return context.getSharedPreferences("commonConfigSp", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveCommonString(String key, String value) {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            // Written with a synchronous commit to the same file that getCommonString reads.
            context.getSharedPreferences("commonConfigSp", Context.MODE_PRIVATE).edit().putString(key, value).commit();
        }
    }

    /**
     * The compass mode last shown ("Real Compass" or "Normal Compass").
     */
    public static void saveCompassMode(String mode) {
        saveCommonString("compass_mode", mode);
    }

    /**
     * The user agreed to the privacy statement (the privacy screen's agree button stores it).
     */
    public static boolean isPrivacyAccepted(Context context) {
        return getSharedBoolean(context, "privacySpName", "privacy_accepted", false);
    }

    /**
     * The map layer the user picked last, or -1 when none was stored.
     */
    public static int getSavedMapType() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return -1;
        }
        return context.getSharedPreferences("map_compass_sp_name", Context.MODE_PRIVATE).getInt("map_compass_map_type", -1);
    }

    public static boolean bindService(Context context, Intent intent, ServiceConnection connection) {
        // BIND_AUTO_CREATE creates the service if it is not already running. The result is false
        // when the binding cannot be made.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
