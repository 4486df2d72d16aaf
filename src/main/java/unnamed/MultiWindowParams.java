/*
 * Caches screen size, split-window type and dial sizing in static fields, and offers helpers for
 * permissions, system properties, theme attributes and resource lookups. initMultiWindowParams
 * runs first with the current activity. It measures the screen and classifies the window as full
 * screen, a fold left/right split, a left/right split, picture-in-picture or a split of a given
 * ratio. It then derives the dial's pixel size, builds the number formats and angle label table,
 * and probes whether the device is foldable. The getters, the px-to-dial conversions,
 * scaleByDensity, formatDecimal and getAngleLabels read those fields, so their results reflect the
 * last initialization. The remaining helpers stand alone, and many reach the application context
 * through CompassApp.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import com.huawei.android.app.ActivityManagerEx;
import com.huawei.android.os.BuildEx;
import com.huawei.compass.CompassApp;
import com.huawei.compass.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MultiWindowParams {
    /**
     * Codes stored in sWindowType by initMultiWindowParams; each is-method below compares it
     * against one code, and only typeNone is visible outside.
     */
    public static final int typeNone = 0;
    private static final int typeMultiWindow = 7;
    private static final int typeSpillLeftRight = 5;
    private static final int typePip = 1;
    private static final int typeSpillOneHalf = 2;
    private static final int typeSpillOneThird = 3;
    private static final int typeSpillTwoThird = 4;
    private static final int typeSpillFoldLeftRight = 6;

    private static final String TAG = CompassUtils.getAppPrefKey("AppUtil");
    private static final String SYSTEM_PROPERTIES_CLASS = "android.os.SystemProperties";

    /**
     * Boolean system property read with a default of true; isLocationAccuracyEnabled needs it true
     * on the domestic-locale path.
     */
    private static final String KEY_ASSISTANT_SCREEN_ENABLE = "hw_mc.framework.approximately_location_devices_allow";
    /**
     * Vendor SDK level captured at class load; isEmuiAtLeast25 compares it with 25 before the
     * window mode is queried.
     */
    private static final int EMUI_SDK_INT = BuildEx.VERSION.EMUI_SDK_INT;
    /**
     * Lets isEmuiAtLeast25 log the level only on its first call.
     */
    private static boolean sIsPrintVersion = false;
    private static boolean sStatusFlag = false;
    private static int sScreenWidth = 0;

    /**
     * Activity display height minus the platform navigation_bar_height dimension, subtracted
     * whether or not the bar is on screen; getScreenHeight returns it.
     */
    private static int sScreenHeight = 0;

    private static int sUiMode;

    private static DecimalFormat sDecimalFormat;

    private static DecimalFormat sLargeFormat;

    /**
     * Vendor window mode, refreshed only when the SDK level is at least 25 and otherwise left at
     * its previous value (0 before any init). Mode 102 selects typePip; isMode101 and isMode100
     * test two other codes.
     */
    private static int sWindowMode;

    private static int sSideOffset = 0;

    /**
     * Offsets sized from the activity height, set only on the ratio-split branch and exposed only
     * while the type is one-third.
     */
    private static float sSplitOffsetX = 0;

    private static float sSplitOffsetY = 0;

    /**
     * Dial radius resource in px and the divisor of pxToDialUnits and pxToDialFontUnits, so those
     * conversions need a prior init.
     */
    private static float sDialRadius;

    /**
     * Dial size in real pixels, derived from the screen sides in initMultiWindowParams; it is the
     * multiplier in the dial-unit conversions.
     */
    private static float sDialScale;

    /**
     * Selects the fold density table in scaleByDensity; it is cleared and probed again on every
     * init.
     */
    private static boolean sFoldable = false;

    /**
     * Formatted whole-degree labels keyed from -359 to 359, rebuilt under the class lock that the
     * synchronized getAngleLabels also takes.
     */
    private static SparseArray<String> sAngeArray = new SparseArray<>();

    /**
     * Current classification; it starts as typeNone, so isInMultiWindow is false until an init
     * finds a multi-window activity.
     */
    private static int sWindowType = typeNone;

    /**
     * Recomputes every cached field from the activity, and a null activity leaves all of them
     * unchanged. The getters only read what the last call stored.
     */
    public static void initMultiWindowParams(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        Logger.info(TAG, "initMultiWindowParams displayMetrics widthPixels:" + displayMetrics.widthPixels
            + "heightPixels :" + displayMetrics.heightPixels);
        sScreenWidth = displayMetrics.widthPixels;
        sScreenHeight = displayMetrics.heightPixels - getNavigationBarHeight(activity);

        if (isEmuiAtLeast25()) {
            sWindowMode = ActivityManagerEx.getActivityWindowMode(activity);
        }
        // Outside multi-window the type is typeNone and the split offsets keep whatever an earlier
        // call stored. They stay hidden because the type is not one-third.
        if (!activity.isInMultiWindowMode()) {
            sWindowType = typeNone;
            Logger.info(TAG, "initMultiWindowParams TYPE_NONE");
        } else {
            // Starts from the generic multi-window type. The checks below narrow it in order:
            // fold, left/right split, picture-in-picture, then split ratio.
            sWindowType = typeMultiWindow;
            Logger.info(TAG, "initMultiWindowParams TYPE_MULTI_WINDOW_MODE");
            if (DeviceHelper.isFolded()) {
                sWindowType = typeSpillFoldLeftRight;
                Logger.info(TAG, "initMultiWindowParams TYPE_SPILT_FOLD_LEFT_RIGHT");
            } else {
                // The system's multi-window state bundle is read through SafeBundle, giving false
                // when the is_leftright_split key is absent.
                SafeBundle safeBundle = new SafeBundle(ActivityManagerEx.getHwMultiWindowState());
                boolean isLeftRightSplit = safeBundle.getBoolean("is_leftright_split", false);
                if (isLeftRightSplit) {
                    sWindowType = typeSpillLeftRight;
                    Logger.info(TAG, "initMultiWindowParams TYPE_SPILT_LEFT_RIGHT");
                } else if (sWindowMode == 102) {
                    sWindowType = typePip;
                    Logger.info(TAG, "initMultiWindowParams TYPE_PIP");
                } else {
                    Context appContext = CompassApp.getAppContext();
                    DisplayMetrics displayMetricsPair =
                        appContext.getResources().getDisplayMetrics();
                    float scale =
                        (displayMetricsPair.heightPixels * 1.0f / displayMetrics.heightPixels);
                    if (DeviceHelper.isTabletDevice()) {
                        // The floored ratio of the application context's height to the activity's
                        // height picks the tablet split. For example, 2560 / 1280 = 2.0 floors to
                        // 2, a half split, and 2560 / 850 ≈ 3.01 floors to 3, a one-third split.
                        // 2560 / 1700 ≈ 1.5 floors to 1 and falls to two-thirds, as does any ratio
                        // not flooring to 2 or 3.
                        sWindowType = AngleMath.isEqualFloat((float) Math.floor(scale), 2.0f) ? typeSpillOneHalf
                            : (AngleMath.isEqualFloat((float) Math.floor(scale), 3.0f) ? typeSpillOneThird
                            : typeSpillTwoThird);
                    } else {
                        // 手机使用ActivityManagerEx接口
                        int height = displayMetrics.heightPixels;
                        // Primary bounds of the split stack layouts at indexes 0, 1 and 2; a
                        // missing bundle or missing bounds gives an empty Rect of height 0.
                        Rect defaultStack = getSplitStackBounds(activity, 0);
                        Rect lessStack = getSplitStackBounds(activity, 1);
                        Rect moreStack = getSplitStackBounds(activity, 2);
                        // The activity height is matched to the smallest stack it does not exceed,
                        // and a difference within 20 (per AngleMath.isWithin) counts as a match.
                        // Not above the index-1 stack gives one-third; otherwise not above index 0
                        // gives half; otherwise not above index 2 gives two-thirds. Example:
                        // height 1100 with stacks 700, 1100 and 1500 passes the first test and
                        // matches the second, so the type is typeSpillOneHalf. A height taller
                        // than all three leaves typeMultiWindow and only logs an error.
                        if (height > lessStack.height()
                            && !AngleMath.isWithin(height, lessStack.height(), 20.0f)) {
                            if (height > defaultStack.height()
                                && !AngleMath.isWithin(height, defaultStack.height(), 20.0f)) {
                                if (height > moreStack.height()
                                    && !AngleMath.isWithin(height, moreStack.height(), 20.0f)) {
                                    Logger.error(TAG,
                                        "initMultiWindowParams initPhoneMultiWindowParamsByAm branch not be reached");
                                } else {
                                    sWindowType = typeSpillTwoThird;
                                    Logger.info(TAG, "initMultiWindowParams TYPE_SPILT_2_3");
                                }
                            } else {
                                sWindowType = typeSpillOneHalf;
                                Logger.info(TAG, "initMultiWindowParams TYPE_SPILT_1_2");
                            }
                        } else {
                            sWindowType = typeSpillOneThird;
                            Logger.info(TAG, "initMultiWindowParams TYPE_SPILT_1_3");
                        }
                        Logger.info(TAG, "initPhoneMultiWindowParamsByAm height:" + height
                            + ", defaultRect:" + defaultStack.height() + ", lessRect:"
                            + lessStack.height() + ", moreRect:" + moreStack.height()
                            + ", type:" + sWindowType);
                    }
                    // Split offsets scale with the activity height; for a 1000 px pane they come
                    // to about 40.2 and 42.4 px.
                    sSplitOffsetX = displayMetrics.heightPixels * 0.040151514f;
                    sSplitOffsetY = displayMetrics.heightPixels * 0.042424243f;
                    Logger.info(TAG,
                        "initMultiWindowParams, type:" + sWindowType + ", w:"
                            + displayMetrics.widthPixels + ", h:" + displayMetrics.heightPixels
                            + ", pw:" + displayMetricsPair.widthPixels + ", ph:"
                            + displayMetricsPair.heightPixels + ", mode:" + sWindowMode);
                }
            }
        }

        DeviceHelper.selectDeviceAdapter(activity);

        float screenMinSide;
        // The dial size factor depends on the device. Fold screens wider than 3000 px use 0.159 of
        // the width, and a fold screen exactly 2232 px wide in landscape uses 0.15. Landscape
        // tablets use 0.195 and everything else 0.375, each applied to the smaller of half the
        // long side and the short side.
        if (DeviceHelper.isFoldSupported() && hasWideScreen()) {
            // 折叠屏横屏
            screenMinSide = 0.159f * sScreenWidth;
        } else if (DeviceHelper.isFoldSupported() && sScreenWidth == 2232
            && sScreenWidth > displayMetrics.heightPixels) {
            // 折叠屏折叠态横屏
            screenMinSide = 0.15f * sScreenWidth;
        } else if (DeviceHelper.isTabletDevice() && sScreenWidth > displayMetrics.heightPixels) {
            screenMinSide = 0.195f * Math.min(Math.max(sScreenHeight, sScreenWidth) / 2.0f,
                Math.min(sScreenHeight, sScreenWidth));
        } else {
            // Example: a 1080 x 2214 phone window gives min(2214 / 2 = 1107, 1080) = 1080, and
            // 0.375 x 1080 = 405 px.
            screenMinSide = 0.375f * Math.min(Math.max(sScreenHeight, sScreenWidth) / 2.0f,
                Math.min(sScreenHeight, sScreenWidth));
        }
        // 平板小窗模式的刻度盘尺寸下调
        if (DeviceHelper.isTabletDevice() && (sWindowType == typeSpillOneThird
            || sWindowType == typeSpillOneHalf)) {
            // Tablets in one-third or half splits take 50 px off the dial, and an unfolded device
            // in one-third takes 25; the two checks are independent.
            screenMinSide -= 50;
        }
        if (DeviceHelper.isUnfolded() && sWindowType == typeSpillOneThird) {
            screenMinSide -= 25;
        }
        sDialScale = screenMinSide;

        sDialRadius = activity.getResources().getDimension(R.dimen.compass_dial_radius);
        // Whole-number formatter for angle labels, taken from the default locale's NumberFormat
        // and kept only when it is a DecimalFormat.
        NumberFormat nf = NumberFormat.getInstance();
        if (nf instanceof DecimalFormat) {
            sLargeFormat = (DecimalFormat) nf;
        }
        sLargeFormat.setMaximumFractionDigits(0);
        sLargeFormat.setMinimumFractionDigits(0);

        // One-fraction-digit formatter used by formatDecimal; for example, 12.34 formats as 12.3
        // in a locale that uses a dot.
        NumberFormat nf1 = NumberFormat.getInstance();
        if (nf1 instanceof DecimalFormat) {
            sDecimalFormat = (DecimalFormat) nf1;
        }
        sDecimalFormat.setMaximumFractionDigits(1);
        sDecimalFormat.setMinimumFractionDigits(1);
        // The table is cleared and refilled under the class lock, so the refill does not
        // interleave with getAngleLabels, which synchronizes on the same lock.
        synchronized (MultiWindowParams.class) {
            if (sAngeArray.size() != 0) {
                sAngeArray.clear();
            }
            // Keys 0 to 359 and -1 to -359 map to locale-formatted integers, giving 719 entries in
            // all.
            for (int i = 0; i < 360; i++) {
                String answer = sLargeFormat.format(i);
                sAngeArray.put(i, answer);
            }
            for (int i = -1; i > -360; i--) {
                String answer = sLargeFormat.format(i);
                sAngeArray.put(i, answer);
            }
        }
        // Reset before probing, so a failed reflective lookup leaves the device treated as not
        // foldable.
        sFoldable = false;
        try {
            // Reflectively calls a static isFoldable on a vendor fold-screen class. Each
            // reflection failure is logged, and a non-Boolean result is ignored.
            Class<?> clazz = Class.forName("com.huawei.android.fsm.HwFoldScreenManagerEx");
            Method cmd = clazz.getMethod("isFoldable");
            Object object = cmd.invoke(null);

            if (object instanceof Boolean) {
                sFoldable = (boolean) object;
                if (sFoldable) {
                    Logger.info(TAG, "isFoldableDeviceFull -> is Foldable");
                }
            }
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, "isFoldableDeviceFull = no Class");
        } catch (NoSuchMethodException e) {
            Logger.error(TAG, "isFoldableDeviceFull = no Method");
        } catch (IllegalAccessException e) {
            Logger.error(TAG, "isFoldableDeviceFull = error IllegalAccess");
        } catch (InvocationTargetException e) {
            Logger.error(TAG, "isFoldableDeviceFull = error InvocationTarget");
        }
    }

    // 按照 密度比例调整尺寸
    public static int scaleByDensity(int dimen) {
        // Depends on sFoldable from the last init; before any init it uses the non-fold table.
        return sFoldable ? scaleSizeByDensityFold(dimen) : scaleSizeByDensity(dimen);
    }

    /**
     * Maps the display density to a multiplier and rounds dimen times it. Exact matches (within
     * 1e-7) to 1.7, 2.0 or 2.25 give 2; to 3.0 or 3.375 give 3; to 3.4, 4.0 or 4.5 give 4. Near
     * matches (within 0.01) to 2.81, 3.31 or 3.75 give 3.31, and to 1.86, 2.2 or 2.49 give 2.2.
     * Any other density gives 3. Example: density 3.0 and dimen 10 give 30.
     */
    private static int scaleSizeByDensity(int dimen) {
        float scale = 1;
        float density = CompassApp.getAppContext().getResources().getDisplayMetrics().density;
        if (Math.abs(2.25f - density) < 0.0000001 || Math.abs(2.0f - density) < 0.0000001
            || Math.abs(1.7f - density) < 0.0000001) {
            scale = 2.0f;
        } else if (Math.abs(3.375f - density) < 0.0000001 || Math.abs(3.0f - density) < 0.0000001
            || Math.abs(2.25f - density) < 0.0000001) {
            scale = 3.0f;
        } else if (Math.abs(4.5f - density) < 0.0000001 || Math.abs(4.0f - density) < 0.0000001
            || Math.abs(3.4f - density) < 0.0000001) {
            scale = 4.0f;
        } else if (Math.abs(3.75f - density) < 0.01 || Math.abs(3.31f - density) < 0.01
            || Math.abs(2.81f - density) < 0.01) {
            scale = 3.31f;
        } else if (Math.abs(2.49f - density) < 0.01 || Math.abs(2.2f - density) < 0.01
            || Math.abs(1.86f - density) < 0.01) {
            scale = 2.2f;
        } else {
            scale = 3.0f;
        }
        return Math.round(dimen * scale);
    }

    /**
     * Fold table: density below 1.8 gives 1.71. Above 1.9 and below 2.5, or about 2.6875, gives
     * 2.565. Above 2.7, or near 2.55, gives 3.42. Anything else, such as 1.85 or 2.6, gives 2.565.
     * Example: density 2.0 and dimen 10 give 25.65, rounded to 26.
     */
    private static int scaleSizeByDensityFold(int dimen) {
        float scale = 1;
        float density = CompassApp.getAppContext().getResources().getDisplayMetrics().density;
        if (density < 1.8f) {
            scale = 1.71f;
        } else if ((density > 1.9f && density < 2.5f)
            || (Math.abs(density - 2.6875f) < 0.0001f)) {
            scale = 2.565f;
        } else if (density > 2.7f || Math.abs(density - 2.55f) < 0.01f) {
            scale = 3.42f;
        } else {
            scale = 2.565f;
        }
        return Math.round(dimen * scale);
    }

    /**
     * Divides by the system font scale when it is 1 or more, so a larger font setting does not
     * enlarge dial text; below 1 the value is returned unchanged. Example: value 26 at font scale
     * 1.3 becomes 20.
     */
    public static float compensateFontScale(float value) {
        float fontScale =
            CompassApp.getAppContext().getResources().getConfiguration().fontScale;
        if (fontScale >= 1) {
            return value / fontScale;
        }
        return value;
    }

    // 精确定位 是否打开
    public static boolean isLocationAccuracyEnabled() {
        // A product locale other than language zh with region CN counts as overseas; an unreadable
        // property reads as empty, which also counts as overseas.
        String language = getSystemProperty("ro.product.locale.language", "");
        boolean isOverseas = !("zh".equals(language)
            && "CN".equals(getSystemProperty("ro.product.locale.region", "")));
        if (isOverseas) {
            try {
                // Overseas devices reflectively read the privacy-namespace flag
                // location_accuracy_enabled from DeviceConfig with a default of true, and return
                // false if reflection fails.
                Class<?> clazz = Class.forName("android.provider.DeviceConfig");
                final String namespace = "privacy";
                final String key = "location_accuracy_enabled";
                final boolean defaultValue = true;
                Method method = clazz.getMethod("getBoolean",
                    new Class[]{String.class, String.class, boolean.class});
                return (Boolean) method.invoke(clazz, namespace, key, defaultValue);
            } catch (ClassNotFoundException | NoSuchMethodException |
                IllegalAccessException | InvocationTargetException exp) {
                Logger.error(TAG, "invoke exception: " + exp.getMessage());
                return false;
            }
        }
        // On the domestic path three conditions must all hold; a lookup failure leaves the
        // permission flags false.
        boolean isCtsPermit = false;
        boolean isPermissionExist = false;
        try {
            PermissionInfo permissionInfo =
                AppContextHolder.getContext().getPackageManager().getPermissionInfo(
                    "com.huawei.permission.ACCESS_APPROXIMATELY_LOCATION", 0);
            // The permission counts only when the androidhwext package declares it with dangerous
            // protection.
            if ("androidhwext".equals(permissionInfo.packageName)
                && permissionInfo.getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                isCtsPermit = true;
            }
            // Scans this app's requested permissions, ignoring case, for the same permission name.
            PackageInfo packageInfo = AppContextHolder.getContext().getPackageManager()
                .getPackageInfo(AppContextHolder.getContext().getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            if (packageInfo != null) {
                String[] permissions = packageInfo.requestedPermissions;
                for (String permission : permissions) {
                    if ("com.huawei.permission.ACCESS_APPROXIMATELY_LOCATION"
                        .equalsIgnoreCase(permission)) {
                        isPermissionExist = true;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(TAG, "getPermissionInfo exception " + e.getMessage());
        } catch (RuntimeException e) {
            Logger.error(TAG, "getPermissionInfo runtimeException" + e.getMessage());
        }
        final boolean isSystemEnable = getSystemProperty(KEY_ASSISTANT_SCREEN_ENABLE, true);
        return isSystemEnable && isCtsPermit && isPermissionExist;
    }

    /**
     * Reads android.os.SystemProperties.getBoolean reflectively; any reflection or cast failure is
     * logged and yields defaultValue.
     */
    private static boolean getSystemProperty(String key, boolean defaultValue) {
        try {
            Class<?> clazz = Class.forName(SYSTEM_PROPERTIES_CLASS);
            Method getBooleanMethod =
                    clazz.getMethod("getBoolean", String.class, boolean.class);
            return (Boolean) getBooleanMethod.invoke(clazz, key, defaultValue);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | IllegalArgumentException | InvocationTargetException | ClassCastException e) {
            Logger.error(TAG, "An exception occurred while reading SystemProperties: " + key);
            return defaultValue;
        }
    }

    public static boolean hasCameraPermission() {
        return checkPermission(Manifest.permission.CAMERA);
    }

    public static boolean hasCoarseLocationPermission() {
        return checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean hasAnyLocationPermission() {
        return hasCoarseLocationPermission() || hasFineLocationPermission();
    }

    /**
     * True when fine location is granted but the vendor approximate-location permission is not.
     */
    public static boolean hasFineLocationOnly() {
        return hasFineLocationPermission()
            && !checkPermission("com.huawei.permission.ACCESS_APPROXIMATELY_LOCATION");
    }

    /**
     * Reads the showRealShowTipsKey preference, passing true as its default.
     */
    public static boolean shouldShowRealShowTips() {
        return CompassUtils.getSharedBoolean(CompassApp.getAppContext(),
            "cameraPermissionSpName",
            "showRealShowTipsKey", true);
    }

    // 是否HarmonyOs系统
    public static boolean isHarmonyOs() {
        // Asks a vendor BuildEx class for its OS brand through reflection. Any failure or a null
        // brand counts as false, and the comparison ignores case.
        boolean isHarmonyOs = false;
        try {
            Class<?> clazz = Class.forName("com.huawei.system.BuildEx");
            Object object = clazz.getMethod("getOsBrand").invoke(clazz);
            if (object != null) {
                isHarmonyOs = "harmony".equalsIgnoreCase(object.toString());
            }
        } catch (ClassNotFoundException | NoSuchMethodException |
            IllegalAccessException | InvocationTargetException | RuntimeException e) {
            isHarmonyOs = false;
        }
        return isHarmonyOs;
    }

    public static void setUiMode(int uiMode) {
        sUiMode = uiMode;
    }

    public static void setStatusFlag(boolean flag) {
        sStatusFlag = flag;
    }

    public static void setSideOffset(int sideOffset) {
        sSideOffset = sideOffset;
    }

    public static boolean getStatusFlag() {
        return sStatusFlag;
    }

    public static boolean isSplitOneHalf() {
        return sWindowType == typeSpillOneHalf;
    }

    public static boolean isSplitOneThird() {
        return sWindowType == typeSpillOneThird;
    }

    public static boolean isSplitFoldLeftRight() {
        return sWindowType == typeSpillFoldLeftRight;
    }

    // 是否是在分屏模式下
    public static boolean isInMultiWindow() {
        return sWindowType != typeNone;
    }

    /**
     * Determine type for Left/Right Split.
     */
    public static boolean isSplitLeftRight() {
        return sWindowType == typeSpillLeftRight;
    }

    /**
     * Multi-window other than picture-in-picture; all split types, plus the generic and fold
     * types, count.
     */
    public static boolean isSplitMode() {
        return isInMultiWindow() && sWindowType != typePip;
    }

    /**
     * Both mode checks also require isSplitMode, so a picture-in-picture or full-screen window
     * never matches.
     */
    public static boolean isMode101() {
        return isSplitMode() && (sWindowMode == 101);
    }

    public static boolean isMode100() {
        return isSplitMode() && sWindowMode == 100;
    }

    // 是否显示相机权限托底页面
    public static boolean shouldShowCameraTip() {
        // The fallback page shows only when the cameraPermissionKey preference is false, the
        // camera permission is granted, the window is full screen and the real-show tips flag is
        // false.
        return !CompassUtils.getSharedBoolean(CompassApp.getAppContext(),
                "cameraPermissionSpName", "cameraPermissionKey", true)
                && MultiWindowParams.hasCameraPermission()
                && !MultiWindowParams.isInMultiWindow()
                && !MultiWindowParams.shouldShowRealShowTips();
    }

    /**
     * A window of tablet size (smallest width 600 dp or more), such as an unfolded fold screen.
     */
    public static boolean isPadDevice() {
        Context context = CompassApp.getAppContext();
        if (context == null) {
            return false;
        }
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * A foldable device with its screen unfolded.
     */
    public static boolean isFoldExpanded() {
        return DeviceHelper.isUnfolded();
    }

    public static boolean hasWideScreen() {
        // Width over 3000 px, as measured at the last init.
        return sScreenWidth > 3000;
    }

    private static boolean checkPermission(String permission) {
        // Empty or null names are refused without asking the system; each check logs its result.
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        boolean hasPermission = CompassApp.getAppContext().checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
        Logger.info(TAG, permission + " res " + hasPermission);
        return hasPermission;
    }

    public static boolean hasFineLocationPermission() {
        return checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isEmuiAtLeast25() {
        if (!sIsPrintVersion) {
            Logger.info(TAG, "current version = " + EMUI_SDK_INT);
            sIsPrintVersion = true;
        }
        return EMUI_SDK_INT >= 25;
    }

    // 设备震动开关
    public static boolean isVibrateOn(Context context) {
        // Haptic feedback setting; a missing setting or a null context counts as off.
        if (context == null) {
            return false;
        }
        int vibrate = 0;
        try {
            vibrate = Settings.System.getInt(context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED);
            return (vibrate != 0);
        } catch (Settings.SettingNotFoundException snfe) {
            Logger.error(TAG, "isVibrateSettingOn: setting not found");
        }
        return false;
    }

    public static int getThemeDimensionPixelOffset(ContextThemeWrapper ctx, int resid,
        int[] attrs) {
        // Only the first attribute of attrs is read. A null context or an empty array returns 0,
        // and an unset attribute also gives 0.
        if (ctx == null || attrs.length < 1) {
            return 0;
        }
        TypedArray ta = ctx.getTheme().obtainStyledAttributes(resid, attrs);
        int offset = ta.getDimensionPixelOffset(0, 0);
        ta.recycle();
        return offset;
    }

    public static float getThemeFloat(ContextThemeWrapper ctx, int resid) {
        if (ctx == null) {
            return 1.0f;
        }
        TypedValue outValue = new TypedValue();
        // Resolves the attribute through the theme, following references; an unresolved attribute
        // or a null context gives 1.0.
        if (ctx.getTheme().resolveAttribute(resid, outValue, true)) {
            return outValue.getFloat();
        }
        return 1.0f;
    }

    public static int getThemeTextSize(ContextThemeWrapper ctx, int resid) {
        if (ctx == null) {
            return -1;
        }
        int[] attrs = new int[]{android.R.attr.textSize};
        TypedArray ta = ctx.getTheme().obtainStyledAttributes(resid, attrs);
        // Text size of the style resid in whole pixels; -1 means a null context or a style without
        // textSize.
        int offset = ta.getDimensionPixelOffset(0, -1);
        ta.recycle();
        return offset;
    }

    @ColorInt
    public static int getColorSafely(Context context, @ColorRes int id) {
        // Falls back to white for a null context or a missing resource.
        if (context == null) {
            return Color.WHITE;
        }
        try {
            return context.getColor(id);
        } catch (Resources.NotFoundException e) {
            Logger.error(TAG, "getColorResSafely Resources.NotFoundException id=" + id);
            return Color.WHITE;
        }
    }

    /**
     * Dimension resource converted to dial units. For example, with a 405 px dial scale and a 300
     * px radius, 100 px becomes 135.
     */
    public static float getDimenPx(@DimenRes int id) {
        float px =
            CompassApp.getAppContext().getResources().getDimension(id);
        return pxToDialUnits(px);
    }

    /**
     * 传入一个px 值，返回真实像素
     *
     * @param px px
     * @return pixel
     */
    public static float pxToDialUnits(float px) {
        return px * getDialScale() / getDialRadius();
    }

    /**
     * 传入一个px 值，返回真实字体像素
     *
     * @param px px
     * @return pixel
     */
    public static float pxToDialFontUnits(float px) {
        // Same ratio as pxToDialUnits, then font-scale compensation: 100 px at ratio 1.35 and font
        // scale 1.5 gives 90.
        return compensateFontScale(px * getDialScale() / getDialRadius());
    }

    public static float getDialScale() {
        return sDialScale;
    }

    /**
     * 返回分屏时可用的屏幕高度
     */
    public static int getScreenHeight() {
        return sScreenHeight;
    }

    public static int getScreenWidth() {
        return sScreenWidth;
    }

    private static float getDialRadius() {
        return sDialRadius;
    }

    public static int getDimenPixelSizeSafely(Context context, @DimenRes int id) {
        // Zero stands for a null context or a missing resource.
        if (context == null) {
            return 0;
        }
        try {
            return context.getResources().getDimensionPixelSize(id);
        } catch (Resources.NotFoundException e) {
            Logger.error(TAG, "getDimenResSafely Resources.NotFoundException id=" + id);
            return 0;
        }
    }

    public static int getUiMode() {
        return sUiMode;
    }

    public static synchronized SparseArray<String> getAngleLabels() {
        return sAngeArray;
    }

    /**
     * Needs init to have built sDecimalFormat; it is synchronized because a DecimalFormat is not
     * synchronized internally.
     */
    public static synchronized String formatDecimal(float value) {
        return sDecimalFormat.format(value);
    }

    public static int getWindowType() {
        return sWindowType;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int result = 0;
        // Looks up the platform's navigation_bar_height dimension by name; 0 when the context is
        // null or the resource is absent.
        int resourceId = context.getResources().getIdentifier(
                "navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * A dimension resource in pixels, unscaled (getDimenPx gives it in dial units).
     */
    public static float getDimension(@DimenRes int id) {
        return CompassApp.getAppContext().getResources().getDimension(id);
    }

    /**
     * The default display's rotation: 0, 1 (90), 2 (180) or 3 (270).
     */
    public static int getRotation() {
        DisplayManager displayManager = CompassApp.getAppContext().getSystemService(DisplayManager.class);
        return displayManager.getDisplay(Display.DEFAULT_DISPLAY).getRotation();
    }

    /**
     * Tablets and folded phones keep no room for the navigation bar under the content.
     */
    public static boolean isNavigationInsetIgnored() {
        return DeviceHelper.isTabletDevice() || DeviceHelper.isFolded();
    }

    /**
     * The phone is locked: the system settings cannot be opened over the lock screen.
     */
    public static boolean isSettingsJumpBlocked() {
        KeyguardManager keyguardManager = CompassApp.getAppContext().getSystemService(KeyguardManager.class);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    public static int getSideOffset() {
        return sSideOffset;
    }

    /**
     * Reads primaryBounds from the vendor bundle for one split stack. A null bundle or a non-Rect
     * value gives an empty Rect, whose height of 0 the phone classification then compares against.
     */
    private static Rect getSplitStackBounds(Activity activity, int stackIndex) {
        Bundle stackPos = ActivityManagerEx.getSplitStacksPos(activity, stackIndex);
        Object objRect = null;
        if (stackPos != null) {
            objRect = stackPos.get("primaryBounds");
        }
        if (objRect instanceof Rect) {
            return (Rect) objRect;
        }
        return new Rect();
    }

    /**
     * Zero unless the window is a one-third split.
     */
    public static float getSplitOffsetX() {
        return isSplitOneThird() ? sSplitOffsetX : 0;
    }

    public static float getSplitOffsetY() {
        return isSplitOneThird() ? sSplitOffsetY : 0;
    }

    public static String getStringSafely(Context context, @StringRes int id, Object... args) {
        if (context == null) {
            return "";
        }
        try {
            return context.getResources().getString(id, args);
        } catch (Resources.NotFoundException e) {
            Logger.error(TAG, "getStringResSafely Resources.NotFoundException id=" + id);
            return "";
        }
    }

    /**
     * Reflective SystemProperties.get; a non-String result or any reflection failure returns
     * defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName(SYSTEM_PROPERTIES_CLASS);
            String returnValue;
            Method getStringMethod =
                    clazz.getDeclaredMethod("get", String.class, String.class);
            Object value = getStringMethod.invoke(clazz, key, defaultValue);
            if (value instanceof String) {
                returnValue = (String) value;
            } else {
                returnValue = defaultValue;
            }
            return returnValue;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | IllegalArgumentException | InvocationTargetException | ClassCastException e) {
            Logger.error(TAG, "An exception occurred while reading SystemProperties: " + key);
            return defaultValue;
        }
    }
}
