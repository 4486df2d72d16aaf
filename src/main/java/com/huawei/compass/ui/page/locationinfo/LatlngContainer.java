/*
 * Custom ConstraintLayout that shows latitude and longitude as hemisphere labels plus
 * degree-minute-second values, together with a calibrate button and a location permission tip. It
 * inflates a single-line and a multi-line layout into itself and fills both LatLngInfoViews sets
 * on every update. selectLayout marks one set as selectedSet, shows its wrappers and hides the
 * other; text sizing, colours and constraint changes touch only the selected set. Coordinates live
 * in a two-element array in which the sentinel -2.147483648E9 means unknown and produces
 * placeholder text.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;
import com.huawei.compass.ui.baseview.AccessibilityTextView;

import java.math.BigDecimal;
import java.util.stream.Stream;

import unnamed.AngleMath;
import unnamed.AppContextHolder;
import unnamed.CompassUtils;
import unnamed.DeviceHelper;
import unnamed.DisplayUtils;
import unnamed.Logger;
import unnamed.MultiWindowParams;
import unnamed.StringUtils;

public class LatlngContainer extends ConstraintLayout {
    public static final int ZERO_CODE = 0;

    private static final String TAG = CompassUtils.getAppPrefKey("LatlngContainer");

    /**
     * Both sets receive every text update, so either can be shown at once when refresh switches
     * layouts.
     */
    private final LatLngInfoViews singleLineSet = new LatLngInfoViews();

    private final LatLngInfoViews multiLineSet = new LatLngInfoViews();

    private CalibrateImageButton calibrateButton;

    private final AccessibilityTextView permissionTips;

    private final View permissionArrow;

    private final ConstraintLayout container;

    private boolean inverse;

    /**
     * Assigned by selectLayout in the constructor, so it is non-null from then on and always
     * points to one of the two sets.
     */
    private LatLngInfoViews selectedSet;

    /**
     * Latitude at index 0, longitude at index 1; both start at the sentinel, which
     * isValidCoordinate rejects.
     */
    private double[] coordinates = {-2.147483648E9, -2.147483648E9};

    public LatlngContainer(Context context) {
        this(context, null);
    }

    public LatlngContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatlngContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Both layouts are attached to this view; selectLayout decides which wrappers are visible.
        layoutInflater.inflate(R.layout.widget_latlng_container, this, true);
        layoutInflater.inflate(R.layout.widget_latlng_container_multi_line, this, true);
        calibrateButton = findViewById(R.id.no_pressure_show_calibrate_btn);
        container = findViewById(R.id.cl_widget_latlng_container);
        permissionArrow = findViewById(R.id.location_permission_tips_arrow_top);
        permissionTips = findViewById(R.id.location_permission_tips);

        LatLngInfoViews.bindNormalViews(singleLineSet, this);
        LatLngInfoViews.bindMultiLineViews(multiLineSet, this);

        // Must run in the constructor, because getAllTextViews and adjustTextSize read
        // selectedSet.
        selectLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Starting from the sentinel makes both sets show placeholders until real coordinates
        // arrive.
        setLatLng(-2.147483648E9, -2.147483648E9);
        updateTextColor();
        updateConstraints();
        // In multi-line mode with extra large fonts, the container gets an extra top margin and
        // the selected texts drop their font padding.
        if (shouldShowMultiLine() && CompassUtils.isExtraLargeFont()) {
            if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                marginLayoutParams.topMargin = getDimensionPixels(
                        R.dimen.latlng_multi_max_font_scale_margin_top);
                setLayoutParams(marginLayoutParams);
            }
            getAllTextViews().forEach(NoFontPaddingConsumer.INSTANCE);
        }
    }

    public void updateConstraints() {
        if (container != null) {
            // This cast assumes the inner container sits directly in a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) container.getLayoutParams();
            layoutParams.matchConstraintPercentWidth = DeviceHelper.getSecondaryAdapter().getContainerLayoutValue();
            container.setLayoutParams(layoutParams);
        }

        // Multi-line mode stops after the container width; margins and biases apply only to the
        // single-line set.
        if (selectedSet != singleLineSet) {
            return;
        }
        // 根据适配参数更新数据文本的起始边距
        Stream.of(singleLineSet.latData, singleLineSet.lngData).forEach(new MarginStartConsumer(this));

        if (singleLineSet.latWrapper.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) singleLineSet.latWrapper.getLayoutParams();
            layoutParams.horizontalBias = DeviceHelper.getSecondaryAdapter().getLatitudeLayoutValue();
            singleLineSet.latWrapper.setLayoutParams(layoutParams);
        }
        if (singleLineSet.lngWrapper.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) singleLineSet.lngWrapper.getLayoutParams();
            layoutParams.horizontalBias = DeviceHelper.getSecondaryAdapter().getLongitudeLayoutValue();
            singleLineSet.lngWrapper.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only negative values pick south or west, so latitude 0 counts as north and longitude 0 as
     * east.
     */
    public void setLatLng(double latitude, double longitude) {
        coordinates[0] = latitude;
        coordinates[1] = longitude;

        if (latitude != -2.147483648E9 && longitude != -2.147483648E9) {
            String latition = getResources().getString(
                    latitude < ZERO_CODE ? R.string.compass_south_latitude
                            : R.string.compass_north_latitude);
            String longition = getResources().getString(
                    longitude < ZERO_CODE ? R.string.compass_west_longitude
                            : R.string.compass_east_longitude);
            LatLngInfoViews.updateLatitude(singleLineSet, latition, longition, false);
            LatLngInfoViews.updateLatitude(multiLineSet, latition, longition, false);
        } else {
            String empty = "\u2014";
            LatLngInfoViews.updateLatitude(singleLineSet, empty, empty, true);
            LatLngInfoViews.updateLatitude(multiLineSet, empty, empty, true);
        }

        // formatCoordinate returns null for the sentinel, and TextUtils.isEmpty treats null as
        // empty.
        String latitudeString = formatCoordinate(latitude);
        String longitudeString = formatCoordinate(longitude);

        if (latitude != -2.147483648E9 && longitude != -2.147483648E9 && !TextUtils.isEmpty(
                latitudeString) && !TextUtils.isEmpty(longitudeString)) {
            LatLngInfoViews.updateLongitude(singleLineSet, latitudeString, longitudeString, false);
            LatLngInfoViews.updateLongitude(multiLineSet, latitudeString, longitudeString, false);
            // Sizes are refitted only for the selected set and only when both values are real.
            adjustTextSize(selectedSet.latInfo, selectedSet.latData);
            adjustTextSize(selectedSet.lngInfo, selectedSet.lngData);
        } else {
            String empty = "\u2014";
            LatLngInfoViews.updateLongitude(singleLineSet, empty, empty, true);
            LatLngInfoViews.updateLongitude(multiLineSet, empty, empty, true);
        }
    }

    /**
     * Example: (-33.9, 151.2) passes, while the initial sentinel fails because its magnitude
     * exceeds 90.
     */
    public boolean isValidCoordinate() {
        return Math.abs(coordinates[ZERO_CODE]) <= 90.0
                && Math.abs(coordinates[1]) <= 180.0;
    }

    public void setCalibrateVisibility(int visibility) {
        calibrateButton.setVisibility(visibility);
        updatePermissionTips(visibility);
    }

    public void updatePermissionTips(int visibility) {
        if (permissionArrow == null) {
            return;
        }
        // The shared preference is read only while the static flag is false; once true it is not
        // read again in this process.
        if (!AppContextHolder.locationPermissionReminded) {
            String sharedKey = "location_permission_remind";
            AppContextHolder.locationPermissionReminded = CompassUtils.getSharedBoolean(getContext(), "locationPermissionSpName",
                    sharedKey, false);
        }
        // Once the user has been reminded, the tips stay GONE whatever visibility is requested.
        if (AppContextHolder.locationPermissionReminded) {
            permissionArrow.setVisibility(GONE);
            permissionTips.setVisibility(GONE);
        } else {
            permissionArrow.setVisibility(visibility);
            permissionTips.setVisibility(visibility);
        }
    }

    /**
     * Same effect as setCalibrateVisibility.
     */
    public void setCalibrateVisibilityAndTips(int visibility) {
        calibrateButton.setVisibility(visibility);
        updatePermissionTips(visibility);
    }

    public void setCalibrateClickListener(OnClickListener listener) {
        calibrateButton.setOnClickListener(listener);
    }

    public void setInverse(boolean isInverse) {
        // Colours are reapplied only when the mode changes.
        if (this.inverse != isInverse) {
            this.inverse = isInverse;
            updateTextColor();
        }
    }

    /**
     * Re-evaluates which set to show, then refits the text sizes of the newly selected set.
     */
    public void refresh() {
        selectLayout();
        adjustTextSize(selectedSet.latInfo, selectedSet.latData);
        adjustTextSize(selectedSet.lngInfo, selectedSet.lngData);
    }

    private boolean shouldShowMultiLine() {
        // All three must hold: not in multi-window, a large font, and a view rotation equal to 0
        // within the float tolerance of AngleMath.
        return !MultiWindowParams.isInMultiWindow() && CompassUtils.isLargeFont() && AngleMath.isEqualFloat(
                getRotation(), 0);
    }

    private void selectLayout() {
        boolean showMultiLine = shouldShowMultiLine();
        Logger.info(TAG, "selectLayout isShowMultiLine=" + showMultiLine);
        if (showMultiLine) {
            selectedSet = multiLineSet;
            LatLngInfoViews.setWrapperVisibility(selectedSet, VISIBLE);
            LatLngInfoViews.setWrapperVisibility(singleLineSet, GONE);
        } else {
            selectedSet = singleLineSet;
            LatLngInfoViews.setWrapperVisibility(multiLineSet, GONE);
            LatLngInfoViews.setWrapperVisibility(singleLineSet, VISIBLE);
        }
    }

    /**
     * Inverse mode uses the theme's inverse primary colour at full alpha and adds a shadow; normal
     * mode uses latlng_text scaled by the theme's secondary content alpha and resets the shadow.
     */
    private void updateTextColor() {
        int originColor;
        float alpha;
        if (inverse) {
            originColor = CompassUtils.getThemeColor(getContext(),
                    android.R.attr.textColorPrimaryInverse);
            alpha = 1F;
            int shadowColor = getContext().getColor(R.color.text_inverse_shadow);
            getAllTextViews().forEach(new TextShadowConsumer(shadowColor));
        } else {
            originColor = getContext().getColor(R.color.latlng_text);
            alpha = MultiWindowParams.getThemeFloat(CompassApp.getThemeWrapper(),
                    android.R.attr.secondaryContentAlpha);
            getAllTextViews().forEach(TextColorResetConsumer.INSTANCE);
        }
        int color = CompassUtils.withAlpha(alpha, originColor);
        getAllTextViews().forEach(new TextColorConsumer(color));
    }

    /**
     * Builds a new stream on each call, because a stream can be consumed only once and
     * updateTextColor walks the views twice.
     */
    private Stream<?> getAllTextViews() {
        return Stream.of(selectedSet.latInfo, selectedSet.latData, selectedSet.lngInfo,
                selectedSet.lngData);
    }

    private void adjustTextSize(final TextView textInfo, final TextView textData) {
        // 非多窗口且大字体时无需调整
        if (!MultiWindowParams.isInMultiWindow() && CompassUtils.isLargeFont()) {
            Logger.info(TAG, "device phone, large font need no adjustTextSize");
            return;
        }

        // Measures the label and the value together, since they share one line and must fit side
        // by side.
        String text = StringUtils.newBuilder("").append(textInfo.getText())
                .append(textData.getText())
                .toString();
        int textSize = getResources().getDimensionPixelSize(R.dimen.emui_master_subtitle);
        Paint paint = new Paint();
        Rect contentBounds = new Rect();

        paint.setTextSize(textSize);
        paint.getTextBounds(text, ZERO_CODE, text.length(), contentBounds);
        int width = contentBounds.width();
        // Budget is the screen width minus the start margins of the container and the data text.
        int dimension = DisplayUtils.getScreenWidth() - getDimensionPixels(
                R.dimen.latlng_margin_start) - getDimensionPixels(R.dimen.text_data_margin_start);
        // Example: text 500 px wide at 40 px against a 400 px budget gives 400*40/500 = 32 px,
        // floored at the minimum size; text that fits keeps 40 px.
        int size = width > dimension ? Math.max(getResources().getDimensionPixelSize(
                R.dimen.longitude_latitude_min_size), (dimension * textSize / width)) : textSize;
        textInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textData.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Example: -12.75 gives degree 12, minute 0.75*60 = 45 and second 0, each looked up in the
     * angle label table.
     */
    private String formatCoordinate(double coordinate) {
        if (AngleMath.isEqualDouble(coordinate, -2.147483648E9)) {
            return null;
        }
        // Works on the absolute value; the sign is conveyed only by the hemisphere label.
        int degree = (int) Math.floor(Math.abs(coordinate));
        double minute = fractionalPart(Math.abs(coordinate)) * 60.0;
        int minutes = (int) Math.floor(minute);
        // Seconds are truncated, not rounded.
        int second = (int) (60.0 * fractionalPart(minute));
        // SparseArray.get returns null for a key with no label.
        SparseArray<String> angleLabels = MultiWindowParams.getAngleLabels();
        return getResources().getString(R.string.latlng_format, angleLabels.get(degree),
                angleLabels.get(minutes), angleLabels.get(second));
    }

    private int getDimensionPixels(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    /**
     * Subtracts the integer part on decimal strings with BigDecimal, so 12.75 yields exactly 0.75
     * before the result is narrowed through float. Inputs here are non-negative, so the int cast
     * equals floor.
     */
    private double fractionalPart(double rawDada) {
        String doubleString = Double.toString(rawDada);
        BigDecimal decimal = new BigDecimal(doubleString);
        String integralString = Integer.toString((int) rawDada);
        BigDecimal withoutInte = decimal.subtract(new BigDecimal(integralString));

        return withoutInte.floatValue();
    }

    public CalibrateImageButton getCalibrateButton() {
        return calibrateButton;
    }

    /**
     * Compares by identity, not by equality.
     */
    public boolean isCalibrateButton(CalibrateImageButton view) {
        return this.calibrateButton == view;
    }
}
