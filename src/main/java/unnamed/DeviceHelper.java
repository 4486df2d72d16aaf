/*
 * Classifies the device as phone, tablet or foldable from system properties read once at class
 * load, picks a DeviceType for the current posture, and resolves device-specific resource
 * variants. The static initializer makes the first selection with no activity, and
 * FoldModeObserver selects again with an activity when the fold setting changes or on refresh. The
 * style, layer, primary and secondary getters delegate to the DeviceType held in currentAdapter,
 * and getLayoutId resolves against that type's value, so their results follow the most recent
 * selection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.compass.CompassApp;

import java.util.Locale;

public class DeviceHelper {
    private static final String TAG = CompassUtils.getAppPrefKey("DeviceHelper");

    /**
     * These three values are the typeValue of the DeviceType constants and choose the
     * resource-name suffix in resolveResourceId: none, _pad or _fold.
     */
    static final int DEVICE_TYPE_PHONE = 0;

    static final int DEVICE_TYPE_PAD = 1;

    static final int DEVICE_TYPE_FOLD = 2;
    /**
     * 折叠key
     */
    static final String FOLD_MODE_KEY = "hw_fold_display_mode_prepare";

    private static final String SYSTEM_DISPLAY_PROPERTY = "ro.config.hw_fold_disp";

    private static final String SYSTEM_DISPLAY_PROPERTY_N_VERSION = "persist.sys.fold.disp.size";

    /**
     * 是否平板
     */
    private static final boolean IS_TABLET = "tablet".equals(
            SystemPropertiesEx.get("ro.build.characteristics", ""));

    /**
     * A device counts as foldable when either fold-display property is non-empty; both properties
     * are read only once, so a change at runtime is not seen.
     */
    private static final boolean IS_FOLDABLE = !SystemPropertiesEx.get(SYSTEM_DISPLAY_PROPERTY)
            .isEmpty()
            || !SystemPropertiesEx.get(SYSTEM_DISPLAY_PROPERTY_N_VERSION).isEmpty();

    /**
     * 当前设备
     */
    private static DeviceType currentAdapter;

    static {
        // Runs with a null activity, so the multi-window branch is skipped and a folded foldable
        // gets FOLD; the posture is whatever fold mode FoldModeObserver holds at this moment, and
        // 0 there reads as unfolded.
        selectDeviceAdapter(null);
    }

    /**
     * 是否为折叠型设备
     *
     * @return 是否折叠
     */
    public static boolean isFolded() {
        // True only on foldable hardware whose last-read fold setting equals 1; on non-foldable
        // devices both isFolded and isUnfolded are false.
        return IS_FOLDABLE && FoldModeObserver.isFoldDisplayMode();
    }

    /**
     * 是否为展开状态
     *
     * @return 是否展开
     */
    public static boolean isUnfolded() {
        return IS_FOLDABLE && !FoldModeObserver.isFoldDisplayMode();
    }

    /**
     * 判断是否为手机(折叠型/平板设备除外)
     *
     * @return 是否手机
     */
    public static boolean isPhone() {
        // Tablets and foldables both return false here, even while a foldable is using the PHONE
        // adapter.
        return !IS_TABLET && !IS_FOLDABLE;
    }

    /**
     * 选择当前设备
     *
     * @param activity 上下文
     */
    static void selectDeviceAdapter(Activity activity) {
        // Tablets always get PAD. Otherwise FOLD is chosen only when the fold setting reads 1 and
        // the activity is null or not in multi-window. Every other case, including unfolded
        // foldables and plain phones, gets PAD or PHONE depending on
        // MultiWindowParams.isPadDevice. For example, a folded foldable in multi-window with
        // isPadDevice false gets PHONE.
        if (!IS_TABLET) {
            if (isFolded()) {
                if (activity != null && activity.isInMultiWindowMode()) {
                    Logger.debug(TAG, "selectDeviceAdapter foldable multi-window");
                    // 折叠态且多窗
                    if (MultiWindowParams.isPadDevice()) {
                        currentAdapter = DeviceType.PAD;
                    } else {
                        currentAdapter = DeviceType.PHONE;
                    }
                } else {
                    // 折叠态且 非多窗 UI正常
                    currentAdapter = DeviceType.FOLD;
                }
            } else {
                if (MultiWindowParams.isPadDevice()) {
                    currentAdapter = DeviceType.PAD;
                } else {
                    currentAdapter = DeviceType.PHONE;
                }
            }
        } else {
            currentAdapter = DeviceType.PAD;
        }
        // Every branch above assigns currentAdapter, so it is set before this log and before any
        // getter reads it.
        Logger.debug(TAG, StringUtils.newBuilder("selectDeviceAdapter ").append(currentAdapter.name()).toString());
    }

    /**
     * 获取样式适配器
     *
     * @return 当前适配器
     */
    public static StyleAdapter getStyleHelper() {
        return currentAdapter.getStyleAdapter();
    }

    static int getDimenId(int resId, int deviceType) {
        return resolveResourceId(resId, "dimen", deviceType);
    }

    /**
     * 获取layout的ID
     *
     * @param resId 要获取的layout资源id
     * @return ID
     */
    public static int getLayoutId(int resId) {
        // The result depends on the last selection; under PAD, a layout entry named x resolves to
        // x_pad when such a layout exists in this package, and to the given id otherwise.
        return resolveResourceId(resId, "layout", currentAdapter.getTypeValue());
    }

    /**
     * 获取层面适配器
     *
     * @return 当前层
     */
    public static LayerAdapter getLayerAdapter() {
        return currentAdapter.getTertiaryAdapter();
    }

    /**
     * 获取主界面Page适配器
     *
     * @return 当前Page的适配器
     */
    public static PrimaryAdapter getPrimaryAdapter() {
        return currentAdapter.getPrimaryAdapter();
    }

    /**
     * Resolves the "_pad" or "_fold" variant of a resource, falling back to the given id.
     */
    private static int resolveResourceId(int resId, String type, int deviceType) {
        // Returns the input id unchanged when resources are unavailable, for phone or any unknown
        // type, or when no suffixed entry exists. Otherwise it returns the id of the suffixed
        // name. For example, a dimen entry named margin under PAD looks up margin_pad, and a
        // getIdentifier result of 0 or less means it is absent.
        Context context = CompassApp.getAppContext();
        Resources resources = context.getResources();
        if (resources == null) {
            Logger.debug(TAG, "Resources is null");
            return resId;
        }
        // This call sits outside the try block, so a NotFoundException for an unknown id
        // propagates to the caller instead of falling back.
        String resourceName = resources.getResourceEntryName(resId);
        switch (deviceType) {
            case DEVICE_TYPE_PAD:
                resourceName = StringUtils.newBuilder(resourceName).append("_pad").toString();
                break;
            case DEVICE_TYPE_FOLD:
                resourceName = StringUtils.newBuilder(resourceName).append("_fold").toString();
                break;
            case DEVICE_TYPE_PHONE:
            default:
                // Phone and unrecognised type values return here, before any lookup.
                return resId;
        }
        try {
            int id = resources.getIdentifier(resourceName, type, context.getPackageName());
            if (id <= 0) {
                Logger.debug(TAG, "invalid resource ID," + " " + resourceName + ", type=" + type);
                return resId;
            } else {
                return id;
            }
        } catch (Resources.NotFoundException ex) {
            Logger.error(TAG, "Resources.NotFoundException:" + resourceName + ", type=" + type);
            return resId;
        }
    }

    static int getStyleId(int resId, int deviceType) {
        return resolveResourceId(resId, "style", deviceType);
    }

    /**
     * 获取第二层页面的适配器
     *
     * @return 当前型号的适配器
     */
    public static SecondaryAdapter getSecondaryAdapter() {
        return currentAdapter.getSecondaryAdapter();
    }

    /**
     * 是否有折叠特性
     *
     * @return 是 表示有折叠特性 否 表示无折叠特性
     */
    public static boolean isFoldSupported() {
        return IS_FOLDABLE;
    }

    /**
     * 是否平板设备
     *
     * @return true:   平板设备 false:    非平板设备
     */
    public static boolean isTabletDevice() {
        return IS_TABLET;
    }

    /**
     * 判断当前是否属于Nova
     *
     * @return boolean true:属于nova false:不属于
     */
    public static boolean isNovaPhone() {
        // Checks model, then brand, then board, and each later check runs only while no match has
        // been found. Model and board are tested against the same three fixed substrings, and
        // brand is tested for "nova". All are lowercased with an English locale so the default
        // locale cannot change the comparison. An exception is logged and returns whatever was
        // found before it.
        boolean isNova = false;
        try {
            String model = Build.MODEL.toLowerCase(Locale.ENGLISH);
            Logger.debug(TAG, "Build model is : " + model);
            if (model.contains("pxp") || model.contains("zuy")
                    || model.contains("eqws")) {
                isNova = true;
            }
            if (!isNova) {
                String brand = Build.BRAND;
                if (brand.toLowerCase(Locale.ENGLISH).contains("nova")) {
                    isNova = true;
                }
                Logger.debug(TAG, "Build BRAND is : " + brand);
            }

            if (!isNova) {
                String board = Build.BOARD.toLowerCase(Locale.ENGLISH);
                if (board.contains("pxp") || board.contains("zuy")
                        || board.contains("eqws")) {
                    isNova = true;
                }
                Logger.debug(TAG, "Build BOARD is : " + board);
            }
        } catch (Exception e) {
            Logger.warn(TAG, StringUtils.newBuilder("isNovaPhone Exception :")
                    .append(e.getMessage()).toString());
        }
        return isNova;
    }
}
