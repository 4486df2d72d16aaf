/*
 * Turns the ids picked in the constructor into sizes only when a getter runs, reading them from
 * the application context's Resources rather than an activity's. Two getters return whole pixels
 * through getDimensionPixelSize. The rest return the float from getDimension, so the bias and
 * percent entries pass through the same conversion as the margins. Only the panel width also
 * checks MultiWindowParams at call time.
 */
package unnamed;

import android.content.res.Resources;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;

/**
 * Margins and constraint values of the location info page for one device type. Only resource ids
 * are chosen per type here; values are read on every call, so the current configuration applies.
 */
public class PrimaryAdapter {
    /**
     * Each field holds the dimen id that DeviceHelper.getDimenId returned for a base id and this
     * type, not a size, so a bad id shows up only when its getter throws
     * Resources.NotFoundException.
     */
    private final int settingIconMarginEnd;
    private final int directionBias;
    private final int cameraTipsMarginTop;
    private final int scrollWidthPercent;
    private final int latLngMarginTop;
    private final int panelWidthPercent;
    private final int altPressureBias;
    private final int calibrateButtonMarginEnd;
    private final int calibrateButtonMarginBottom;
    private final int endMarginOffset;

    /**
     * The type is used only here, so a different device type needs a new adapter.
     */
    PrimaryAdapter(int type) {
        settingIconMarginEnd = DeviceHelper.getDimenId(R.dimen.setting_icon_margin_end, type);
        directionBias = DeviceHelper.getDimenId(R.dimen.direction_vertical_bias, type);
        cameraTipsMarginTop = DeviceHelper.getDimenId(R.dimen.camera_container_margin_top, type);
        scrollWidthPercent = DeviceHelper.getDimenId(R.dimen.camera_scroll_view_width_percent, type);
        latLngMarginTop = DeviceHelper.getDimenId(R.dimen.latlng_margin_top, type);
        panelWidthPercent = DeviceHelper.getDimenId(R.dimen.alt_pressure_container_width_percent, type);
        altPressureBias = DeviceHelper.getDimenId(R.dimen.alt_pressure_vertical_bias, type);
        calibrateButtonMarginEnd = DeviceHelper.getDimenId(R.dimen.calibrate_button_margin_end, type);
        calibrateButtonMarginBottom = DeviceHelper.getDimenId(R.dimen.calibrate_button_margin_bottom, type);
        endMarginOffset = DeviceHelper.getDimenId(R.dimen.horizontal_direction_offset, type);
    }

    /**
     * Looked up on each call, so no Resources object is held across calls.
     */
    private static Resources resources() {
        return CompassApp.getAppContext().getResources();
    }

    /**
     * getDimensionPixelSize rounds to an int and keeps any non-zero size at least one pixel.
     */
    public int getSettingIconMarginEnd() {
        return resources().getDimensionPixelSize(settingIconMarginEnd);
    }

    public float getDirectionConstraint() {
        return resources().getDimension(directionBias);
    }

    public float getCameraTipsMarginTop() {
        return resources().getDimension(cameraTipsMarginTop);
    }

    public float getScrollConstraint() {
        return resources().getDimension(scrollWidthPercent);
    }

    public float getLatLngMarginTop() {
        return resources().getDimension(latLngMarginTop);
    }

    /**
     * A fold-expanded state overrides the type's width, as in SecondaryAdapter.
     */
    public float getPanelConstraint() {
        // The fold state is read on every call, so one adapter switches width as the device folds
        // or unfolds, and the type's id is ignored while the device is expanded.
        return resources().getDimension(MultiWindowParams.isFoldExpanded()
                ? R.dimen.alt_pressure_container_width_percent_fold_expand : panelWidthPercent);
    }

    public float getAltPressureConstraint() {
        return resources().getDimension(altPressureBias);
    }

    public float getCalibrateButtonMarginEnd() {
        return resources().getDimension(calibrateButtonMarginEnd);
    }

    public float getCalibrateButtonMarginBottom() {
        return resources().getDimension(calibrateButtonMarginBottom);
    }

    /**
     * Whole pixels, like the setting icon margin and unlike the float getters between them.
     */
    public int getEndMarginOffset() {
        return resources().getDimensionPixelSize(endMarginOffset);
    }
}
