/*
 * Inflates a panel that shows altitude, air pressure and magnetic-field intensity, and keeps each
 * value's text, TalkBack description and colors up to date. Callers push readings through
 * setAltitude, setPressure and setMagneticField. The last altitude and pressure are kept in fields
 * so refresh can apply them again after text sizes change. realMode and calibrationState are
 * shared state read by applyColors and updateMagneticColor, so changing either one repaints the
 * affected views. For altitude there is a no-data path that shows a loading text and a button
 * wired to ArrowToggleClickListener, with fail tips shown by showFailTips and hidden by
 * hideFailTips.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;
import com.huawei.compass.ui.baseview.AccessibilityTextView;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.stream.Stream;

import unnamed.AccessibilityAnnouncer;
import unnamed.AngleMath;
import unnamed.AppContextHolder;
import unnamed.CompassUtils;
import unnamed.DisplayUtils;
import unnamed.Logger;
import unnamed.MultiWindowParams;
import unnamed.SensorUtil;

/**
 * AltitudePressureContainer
 */
public class AltPressureContainer extends FrameLayout {
    /**
     * Placed between number and unit when isFlatOrientation is true, so the value and its unit sit
     * on separate lines; otherwise a single space is used.
     */
    private static final String LINE_SEPARATOR = System.lineSeparator();

    public static final int MODE_NONE = 0;
    private final LinearLayout failTipsArrow;
    private final TextView failTips;
    private float altitude;
    private float pressure;
    private float magneticIntensity;
    /**
     * Makes the first setRealMode call apply colors even when the requested mode equals the
     * default false.
     */
    private boolean firstUpdate = true;
    private ViewGroup pressureContainer;
    private AccessibilityTextView pressureData;
    private AccessibilityTextView altitudeData;
    private AccessibilityTextView pressureInfo;
    private AccessibilityTextView altitudeInfo;
    private ViewGroup altContainer;
    private ViewGroup magneticContainer;
    private View infoBackground;
    private AccessibilityTextView magneticData;
    private AccessibilityTextView magneticInfo;
    private View divider;
    private View dividerTwo;
    private String altitudeUnit;
    private String pressureUnit;

    /**
     * Selects the inverse text color and the real-mode drawables in applyColors and
     * updateMagneticColor.
     */
    private boolean realMode;

    /**
     * Compared against LocationInfoView.accuracyThreshold; below it, the magnetic value is drawn
     * in the hint color whatever the mode.
     */
    private int calibrationState;

    /**
     * Time of the last nonzero altitude; a zero reading that arrives within 5000 ms of it still
     * shows the previous value.
     */
    private long lastAltitudeTime;
    final ImageButton altNoDataButton;
    private final View altNoDataWord;

    public AltPressureContainer(Context context) {
        this(context, null);
    }

    public AltPressureContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AltPressureContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(false);
        View view = LayoutInflater.from(context)
            .inflate(R.layout.widget_alt_pressure_container, this, true);
        infoBackground = view.findViewById(R.id.v_info_bg);
        pressureContainer = view.findViewById(R.id.pressure_container);
        altContainer = view.findViewById(R.id.alt_container);
        LinearLayout altDataContainer = view.findViewById(R.id.ll_alt_data);
        altNoDataButton = view.findViewById(R.id.image_alt_nodata);
        altNoDataWord = view.findViewById(R.id.alt_nodata_word);
        // Removes every full-width colon "：" from the no-data button's content description; a
        // description without one is left as is.
        String contentDescription = altNoDataButton.getContentDescription().toString();
        if (contentDescription.contains("：")) {
            altNoDataButton.setContentDescription(contentDescription.replace("：", ""));
        }
        failTipsArrow = view.findViewById(R.id.alt_fail_tips_arrow_down);
        failTips = view.findViewById(R.id.alt_fail_tips);
        magneticContainer = view.findViewById(R.id.magnetic_container);
        pressureData = view.findViewById(R.id.tv_pressure_data);
        altitudeData = view.findViewById(R.id.tv_alt_data);
        pressureInfo = view.findViewById(R.id.tv_pressure_info);
        altitudeInfo = view.findViewById(R.id.tv_alt_info);
        magneticData = view.findViewById(R.id.tv_magnetic_data);
        magneticInfo = view.findViewById(R.id.tv_magnetic_info);
        divider = view.findViewById(R.id.divider);
        dividerTwo = view.findViewById(R.id.divider_two);
        altitudeUnit = getResources().getString(R.string.locationinfo_altitude_unit);
        pressureUnit = getResources().getString(R.string.locationinfo_pressure_unit);

        // Only the pressure and altitude value and label views get LargeTextSizeConsumer; the
        // magnetic views are not in that stream.
        getTextViews().forEach(LargeTextSizeConsumer.INSTANCE);

        altNoDataButton.setOnClickListener(new ArrowToggleClickListener(this));
    }

    /**
     * Static and package-visible so it can be called with an instance from outside. It reveals the
     * arrow and the tip text and announces the tip text through AccessibilityAnnouncer. Only
     * failTipsArrow is null-checked, and failTips is used together with it.
     */
    static void showFailTips(AltPressureContainer view) {
        if (null != view.failTipsArrow) {
            view.failTipsArrow.setVisibility(View.VISIBLE);
            view.failTips.setVisibility(View.VISIBLE);
            AccessibilityAnnouncer.getInstance().announce(view.failTips, view.failTips.getText().toString());
        }
    }

    private void updateMagneticColor() {
        // Accuracy below the threshold takes priority over the mode; otherwise the theme's primary
        // text color is used, the inverse one in real mode.
        if (calibrationState < LocationInfoView.accuracyThreshold) {
            magneticData.setTextColor(getContext().getColor(R.color.magnetic_intensity_hints));
        } else {
            if (realMode) {
                magneticData.setTextColor(CompassUtils
                    .getThemeColor(getContext(), android.R.attr.textColorPrimaryInverse));
            } else {
                magneticData.setTextColor(CompassUtils
                    .getThemeColor(getContext(), android.R.attr.textColorPrimary));
            }
        }
    }

    /**
     * set altitude
     *
     * @param altitudeArg altitude value
     */
    public void setAltitude(float altitudeArg) {
        // Without location the altitude shows a placeholder, and the stored altitude and
        // lastAltitudeTime are not touched.
        if (!AppContextHolder.isLocationAvailable) {
            altitudeData.setText("— —");
            return;
        }
        // Zero is treated as "no reading", not as sea level. Example: with a stored altitude of
        // 120.0 received 3000 ms ago, 120.0 is still shown; at 6000 ms the loading text, no-data
        // button and word appear instead.
        if (altitudeArg == 0) {
            // The loading or no-data UI appears only when both checks pass; otherwise the
            // placeholder is shown and no colors are reapplied.
            boolean isShow = MultiWindowParams.hasFineLocationOnly() && DisplayUtils.isLocationEnabled(getContext());
            if (isShow) {
                altContainer.setOnClickListener(null);
                altContainer.setClickable(false);
                if (altitude != 0 && System.currentTimeMillis() - lastAltitudeTime < 5000) {
                    altitudeData.setText(formatAltitude(altitude));
                    String contentDescription =
                        getResources().getString(R.string.compass_ltitude) + " " + formatAltitude(altitude);
                    altContainer.setContentDescription(contentDescription);
                    hideFailTips();
                    altNoDataButton.setVisibility(View.GONE);
                    altNoDataWord.setVisibility(View.GONE);
                } else {
                    Logger.log("AltPressureContainer", "set altitude default.");
                    String content = CompassApp.getAppContext().getResources().getString(R.string.compass_alt_loading);
                    altitudeData.setText(content);
                    String contentDescription =
                        getResources().getString(R.string.compass_ltitude) + " " + content;
                    altContainer.setContentDescription(contentDescription);

                    altNoDataButton.setVisibility(View.VISIBLE);
                    altNoDataWord.setVisibility(View.VISIBLE);
                }
                // Runs after the text is set because applyColors reads the altitude text to choose
                // its color.
                applyColors();
            } else {
                altitudeData.setText("— —");
            }
            return;
        }

        altContainer.setOnClickListener(null);
        altContainer.setClickable(false);
        // A valid reading restarts the 5000 ms grace window used by the zero-reading branch above.
        lastAltitudeTime = System.currentTimeMillis();
        altitude = altitudeArg;
        String altitudeStr = formatAltitude(altitude);
        Logger.debug("AltPressureContainer", "setAltitude_show", "altitude is " + altitude);
        altitudeData.setText(altitudeStr);
        applyColors();
        String contentDescription = getResources().getString(R.string.compass_ltitude) + " " + altitudeStr;
        altContainer.setContentDescription(contentDescription);

        hideFailTips();
        altNoDataButton.setVisibility(View.GONE);
        altNoDataWord.setVisibility(View.GONE);
    }

    /**
     * format the altitude
     *
     * @param alt altitude value
     * @return formatted altitude string
     */
    private String formatAltitude(float alt) {
        // Always exactly one fraction digit, with the default locale's separators; in an English
        // locale 12 becomes "12.0" and 1234.56 becomes "1,234.6".
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(1);
        nf.setMinimumFractionDigits(1);
        String altStr = nf.format(alt);
        String language = Locale.getDefault().getLanguage();
        String result;
        String space = isFlatOrientation() ? LINE_SEPARATOR : " ";
        // For Persian the unit comes before the number; every other language puts the number
        // first.
        if ("fa".equals(language)) {
            result = altitudeUnit + space + altStr;
        } else {
            result = altStr + space + altitudeUnit;
        }
        return result;
    }

    /**
     * set pressure
     *
     * @param pressureArg pressure value
     */
    public void setPressure(float pressureArg) {
        // Stored so refresh can render it again with the current separator and text size.
        this.pressure = pressureArg;
        String string = MultiWindowParams.formatDecimal(pressureArg);
        // Urdu, Hebrew ("iw") and Persian put the unit first; the separator rule matches
        // formatAltitude.
        if ("ur".equals(Locale.getDefault().getLanguage()) || "iw".equals(Locale.getDefault().getLanguage())
            || "fa".equals(Locale.getDefault().getLanguage())) {
            string = pressureUnit + (isFlatOrientation() ? LINE_SEPARATOR : " ") + string;
        } else {
            string += (isFlatOrientation() ? LINE_SEPARATOR : " ") + pressureUnit;
        }
        pressureData.setText(string);
        String contentDescription = getResources().getString(R.string.compass_air_pressure) + " " + string;
        pressureContainer.setContentDescription(contentDescription);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        infoBackground.setBackgroundResource(R.drawable.bg_alt_pressure);
        if (SensorUtil.hasPressureSensor(getContext())) {
            setVisibility(View.VISIBLE);
            pressureContainer.setVisibility(View.VISIBLE);
            findViewById(R.id.divider).setVisibility(VISIBLE);
        } else {
            pressureContainer.setVisibility(View.GONE);
            findViewById(R.id.divider).setVisibility(GONE);
        }
    }

    private boolean isFlatOrientation() {
        // True only outside multi-window, with a large font and zero view rotation; it switches
        // the value/unit separator to a line break.
        return !MultiWindowParams.isInMultiWindow() && CompassUtils.isLargeFont()
            && AngleMath.isEqualFloat(getRotation(), 0f);
    }

    /**
     * Real mode uses the inverse primary color at full strength for labels and fades the dividers
     * by the theme's secondaryContentAlpha. Normal mode does the reverse: it fades the label color
     * and keeps the dividers opaque. Both branches also swap the background and the no-data icon.
     */
    private void applyColors() {
        int themeColor;
        float themeFloat;
        int color;
        float alpha;
        int blendColor;
        if (realMode) {
            themeColor = CompassUtils
                .getThemeColor(getContext(), android.R.attr.textColorPrimaryInverse);
            infoBackground.setBackgroundResource(R.drawable.bg_alt_pressure_real_mode);
            blendColor = getContext().getColor(R.color.alt_pressure_divider_color_inverse);
            alpha = MultiWindowParams.getThemeFloat(CompassApp.getThemeWrapper(),
                android.R.attr.secondaryContentAlpha);
            color = themeColor;
            themeFloat = 1f;
            altNoDataButton.setImageResource(R.drawable.ic_public_alt_fail_real);
        } else {
            themeColor = CompassUtils.getThemeColor(getContext(), android.R.attr.textColorPrimary);
            color = getContext().getColor(R.color.alt_pressure_info_text);
            themeFloat = MultiWindowParams
                .getThemeFloat(CompassApp.getThemeWrapper(), android.R.attr.secondaryContentAlpha);
            infoBackground.setBackgroundResource(R.drawable.bg_alt_pressure);
            blendColor = getContext().getColor(R.color.alt_pressure_divider_color);
            altNoDataButton.setImageResource(R.drawable.ic_public_alt_fail);
            alpha = 1f;
        }
        color = CompassUtils.withAlpha(themeFloat, color);
        blendColor = CompassUtils.withAlpha(alpha, blendColor);
        pressureData.setTextColor(themeColor);
        String text = this.altitudeData.getText().toString();
        // When the altitude text equals the compass_authorized string it gets the calibrate_text
        // color instead of the theme color, so this must run after the altitude text has been set.
        if (getResources().getString(R.string.compass_authorized).equalsIgnoreCase(text)) {
            this.altitudeData.setTextColor(AppContextHolder.getColor(R.color.calibrate_text));
        } else {
            this.altitudeData.setTextColor(themeColor);
        }

        updateMagneticColor();
        magneticInfo.setTextColor(color);
        pressureInfo.setTextColor(color);
        altitudeInfo.setTextColor(color);
        divider.setBackgroundColor(blendColor);
        dividerTwo.setBackgroundColor(blendColor);
    }

    /**
     * Returns a new stream on each call because a Stream can be consumed only once; both text-size
     * consumers use it.
     */
    private Stream<AccessibilityTextView> getTextViews() {
        return Stream.of(pressureData, altitudeData, pressureInfo, altitudeInfo);
    }

    /**
     * update padding value
     */
    public void updatePadding() {
        // When isSplitOneHalf is true and the current density is above the device's stable
        // density, padding shrinks by the density ratio and the view shifts down 20 px; in that
        // mode with a lower or equal density it shifts 10 px. Example: stable 420 dpi and current
        // 560 dpi give a factor of 1.333, so 40 px of top padding becomes 30.
        int normalSplitPaddingTop =
            MultiWindowParams.getDimenPixelSizeSafely(getContext(), R.dimen.alt_pressure_margin_top);
        int normalSplitPaddingBottom =
            MultiWindowParams.getDimenPixelSizeSafely(getContext(), R.dimen.alt_pressure_margin_bottom);

        float standardDensity = DisplayMetrics.DENSITY_DEVICE_STABLE;

        float translationDistance = 0;

        if (MultiWindowParams.isSplitOneHalf()) {
            float currentDensity = getResources().getDisplayMetrics().densityDpi;

            if (currentDensity > standardDensity) {
                float scaleFactor = currentDensity / standardDensity;
                normalSplitPaddingTop = (int) (normalSplitPaddingTop / scaleFactor);
                normalSplitPaddingBottom = (int) (normalSplitPaddingBottom / scaleFactor);

                translationDistance = 20;
            } else {
                translationDistance += 10;
            }
        }

        // Always set, and reset to 0 outside split mode, so an earlier shift doesn't persist.
        AltPressureContainer.this.setTranslationY(translationDistance);

        pressureContainer.setPadding(0, normalSplitPaddingTop, 0, normalSplitPaddingBottom);
        altContainer.setPadding(0, normalSplitPaddingTop, 0, normalSplitPaddingBottom);
    }

    public void refresh() {
        // Text is resized first, then pressure and altitude are rendered again from their stored
        // values; a stored altitude of 0 goes through the zero-reading path.
        getTextViews().forEach(AdaptiveTextSizeConsumer.INSTANCE);
        setPressure(pressure);
        setAltitude(altitude);
    }

    /**
     * hide fail tips view
     */
    public void hideFailTips() {
        if (null == failTipsArrow) {
            return;
        }
        failTipsArrow.setVisibility(View.GONE);
        failTips.setVisibility(View.GONE);
    }

    /**
     * Clears only the text; the stored altitude and timestamp stay, so a zero reading within 5000
     * ms can bring the old value back.
     */
    public void clearAltitude() {
        altitudeData.setText("— —");
    }

    /**
     * set magnetic field
     *
     * @param intensity the intensity of magnetic field sensor
     * @param state the status of magnetic field sensor
     */
    public void setMagneticField(float intensity, int state) {
        // State is stored and colors are updated before the text changes.
        this.calibrationState = state;
        updateMagneticColor();
        this.magneticIntensity = intensity;
        // Both format strings receive the float intensity as their only argument.
        magneticData.setText(String.format(getResources()
            .getString(R.string.compass_magnetic_field_intensity_unit_notranslated), magneticIntensity));
        String textTalkBack = String.format(getResources()
            .getString(R.string.compass_magnetic_field_intensity_unit_talkback_notranslated), magneticIntensity);
        // Joined without a space, unlike the altitude and pressure descriptions.
        String contentDescription =
            getResources().getString(R.string.compass_magnetic_field) + textTalkBack;
        magneticContainer.setContentDescription(contentDescription);
    }

    /**
     * set the mode of the container
     *
     * @param isRealMode whether the mode is real or not
     */
    public void setRealMode(boolean isRealMode) {
        // Repeats of the current mode are ignored, except on the very first call.
        if (firstUpdate || (realMode != isRealMode)) {
            firstUpdate = false;
            this.realMode = isRealMode;
            applyColors();
        }
    }

    /**
     * Affects only the magnetic value's color; the intensity text is left unchanged.
     */
    public void setCalibrationState(int calibrationState) {
        this.calibrationState = calibrationState;
        updateMagneticColor();
    }
}
