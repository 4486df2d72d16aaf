/*
 * Custom ConstraintLayout that shows the heading as a compass direction name and a degree readout,
 * with a north label at the left or right top and a triangle image. The constructor inflates a
 * layout chosen by a styled attribute and caches the child views and the direction name array.
 * updateTextSize shrinks text so the labels fit the available width, and applyMaxTextSize runs
 * after it to impose a fixed size under extra large fonts. setDirection turns a heading into a
 * sector name and degree string, adjusted by the window UI mode, and updateNorthVisibility decides
 * which north label shows.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.compass.AttrIds;
import com.huawei.compass.CompassApp;
import com.huawei.compass.R;

import java.util.stream.Stream;

import unnamed.AccessibilityAnnouncer;
import unnamed.CompassUtils;
import unnamed.DeviceHelper;
import unnamed.DisplayUtils;
import unnamed.Logger;
import unnamed.MultiWindowParams;
import unnamed.SensorUtil;

public class DirectionContainer extends ConstraintLayout {
    /**
     * Compared against layoutType; zero selects the default direction layout.
     */
    public static final int ZERO_CODE = 0;

    private static final String TAG = CompassUtils.getAppPrefKey("DirectionContainer");

    private ImageView triangleImage;

    private TextView directTextView;

    private TextView orientationTextView;

    private TextView leftTopText;

    private TextView rightTopText;

    private ViewGroup leftTopNorth;

    private ViewGroup rightTopNorth;

    private ViewGroup directionText;

    /**
     * Indexed by the 45-degree sector from setDirection; the lookup is bounds-checked, so an array
     * shorter than eight gives empty names for the sectors it lacks.
     */
    private String[] directionNames;

    /**
     * Last colour mode applied; it starts false, so a first setInverseColor(false) leaves the
     * layout's own colours untouched.
     */
    private boolean inverse;

    /**
     * Read from the first entry of AttrIds.secondAttrIds; zero keeps the default layout, any other
     * value asks DeviceHelper for a mapped layout id.
     */
    private int layoutType;

    /**
     * Pixel size given to both north labels, computed in updateTextSize.
     */
    private int maxTextSize;

    /**
     * Pixel size at which direction names are measured before any shrinking.
     */
    private int defaultTextSize;

    public DirectionContainer(Context context) {
        this(context, null);
    }

    public DirectionContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DirectionContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // When the view is built from code without attributes, layoutType stays 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.secondAttrIds);
            this.layoutType = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
        int layoutId = layoutType != ZERO_CODE ? DeviceHelper.getLayoutId(
                R.layout.widget_direction_container) : R.layout.widget_direction_container;
        // Because the layout is attached to this view, inflate returns this container, so the
        // lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(layoutId, this, true);
        directionText = view.findViewById(R.id.direct_text);
        directTextView = view.findViewById(R.id.show_location_direct);
        orientationTextView = view.findViewById(R.id.show_location_orientation);
        leftTopNorth = view.findViewById(R.id.left_top_north);
        rightTopNorth = view.findViewById(R.id.right_top_north);
        triangleImage = view.findViewById(R.id.direct_triangle);
        leftTopText = view.findViewById(R.id.left_top_text);
        rightTopText = view.findViewById(R.id.right_top_text);

        Resources resources = getResources();
        directionNames = resources.getStringArray(R.array.Direction);

        // Tablets take the size from a theme text style, other devices from a fixed dimension.
        defaultTextSize = DeviceHelper.isTabletDevice() ? MultiWindowParams.getThemeTextSize(
                CompassApp.getThemeWrapper(),  R.style.textSizeHeadline5) : getDimensionPixels(R.dimen.default_direction_text_size);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Applies the extra-large-font cap once right after inflation, before any call to
        // updateTextSize.
        applyMaxTextSize();
    }

    /**
     * isFoldOrMulti switches the width budget from screen width minus start padding to screen
     * width minus the triangle, three margins and the north label width.
     */
    public void updateTextSize(boolean isFoldOrMulti) {
        String maxText = getResources().getString(R.string.compass_direction_top_north);
        int textSize = getDimensionPixels(R.dimen.emui_master_title_1);
        int leftTopWidth = measureTextWidth(maxText, textSize);
        int stringMaxWidth = getDimensionPixels(R.dimen.north_string_max_width) - getDimensionPixels(R.dimen.margin_xs_vertical);
        // Proportional shrink in integer math: with the label 200 px wide, a 150 px budget and
        // size 40 px, the size becomes 40*150/200 = 30 px before the minimum-size floor below.
        if (stringMaxWidth < leftTopWidth) {
            textSize = stringMaxWidth * textSize / leftTopWidth;
        }

        maxTextSize = Math.max(getDimensionPixels(R.dimen.longitude_latitude_min_size), textSize);
        leftTopText.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        rightTopText.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);

        int adapterWidth;
        int directMaxWidth = 0;
        int textSizeDirectory = defaultTextSize;
        // Uses the widest of all direction names so every sector name fits after one shared
        // scaling.
        for (String text : directionNames) {
            directMaxWidth = Math.max(directMaxWidth, measureTextWidth(text, textSizeDirectory));
        }

        if (!isFoldOrMulti) {
            adapterWidth = DisplayUtils.getScreenWidth() - getDimensionPixels(R.dimen.max_padding_start);
        } else {
            int widthDirection = triangleImage.getWidth();
            // Views report width 0 before their first layout pass, so the triangle width dimension
            // is used instead.
            if (widthDirection <= 0) {
                widthDirection = getDimensionPixels(R.dimen.triangle_width);
            }
            int directScaleMargin = getDimensionPixels(R.dimen.margin_xs_vertical) + getDimensionPixels(
                    R.dimen.margin_m_vertical) + getDimensionPixels(R.dimen.north_string_margin_end);
            int northLeftWidth = leftTopText.getWidth();
            if (northLeftWidth <= 0) {
                northLeftWidth = getDimensionPixels(R.dimen.north_string_max_width);
            }
            // leftTopText的width可能为0，此时上面回退为最大宽度
            int maxWidth = DisplayUtils.getScreenWidth() - widthDirection - directScaleMargin - northLeftWidth;
            adapterWidth = maxWidth;
        }

        // The non-zero check avoids division by zero when every name measures zero width; for
        // example default 48 px, widest name 600 px and budget 450 px give 48*450/600 = 36 px.
        if (directMaxWidth != 0 && directMaxWidth > adapterWidth) {
            textSizeDirectory = textSizeDirectory * adapterWidth / directMaxWidth;
        }
        // The floor wins over the budget, so text may still exceed the width on very narrow
        // screens.
        int adapterSize = Math.max(getDimensionPixels(R.dimen.longitude_latitude_title_min_size), textSizeDirectory);
        directTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapterSize);
        orientationTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapterSize);

        // Must come last: under extra large fonts it replaces the fitted size of both direction
        // texts with the fixed maximum.
        applyMaxTextSize();
    }

    public void setDirection(int direction) {
        Logger.debug(TAG, "setDirection", direction + "");
        float locationRealDirection = direction;

        // Example: heading 300 in UI mode 1 becomes 390, and (390+360)%360 gives 30; heading 30 in
        // mode 3 becomes -60, and adding 360 before the modulo yields 300 instead of a negative
        // value.
        switch (MultiWindowParams.getUiMode()) {
            case 1:
                locationRealDirection += 90;
                break;
            case 3:
                locationRealDirection -= 90;
                break;
            case 2:
                locationRealDirection += 180;
                break;
            default:
                break;
        }
        int newDirection = (int) ((locationRealDirection + 360) % 360);
        String location = getResources().getString(R.string.unit_degree_format,
                MultiWindowParams.getAngleLabels().get(newDirection % 360));

        // Rounds to the nearest 45 degrees: 30 gives (52/45)%8 = 1, 22 gives 0, and 338 gives
        // 360/45 = 8, which wraps to 0, so sector 0 spans 338 through 22.
        int dir = ((newDirection + 22) / 45) % 8;
        String directionName = "";
        if (dir >= 0 && dir < directionNames.length) {
            directionName = directionNames[dir];
        }
        directTextView.setText(directionName);
        orientationTextView.setText(location);
        String accessDescribe = directionName + location;
        // 焦点在本控件上，并且文本变化时进行通告
        if (directionText.isAccessibilityFocused() && !TextUtils.equals(accessDescribe,
                directionText.getContentDescription())) {
            AccessibilityAnnouncer.getInstance().announce(directionText, accessDescribe,
                    1500);
        }
        // Set only after the comparison above, so that check sees the previous reading and an
        // unchanged value is not announced again.
        directionText.setContentDescription(accessDescribe);
    }

    public void setInverseColor(boolean isInverse) {
        // Skips all work when the mode is unchanged.
        if (this.inverse != isInverse) {
            this.inverse = isInverse;
            int color;
            if (isInverse) {
                color = getContext().getColor(R.color.direction_text_inverse);
                int shadowColor = getContext().getColor(R.color.text_inverse_shadow);
                CompassUtils.setTextShadow(directTextView, shadowColor, true);
                CompassUtils.setTextShadow(orientationTextView, shadowColor, true);
            } else {
                // Normal mode takes the theme's primary text colour and passes shadow colour 0 to
                // both texts.
                color = CompassUtils.getThemeColor(getContext(), android.R.attr.textColorPrimary);
                CompassUtils.setTextShadow(directTextView, 0, true);
                CompassUtils.setTextShadow(orientationTextView, 0, true);
            }
            directTextView.setTextColor(color);
            orientationTextView.setTextColor(color);
        }
    }

    /**
     * A failed matrix hides both labels with GONE, freeing their space; a direction in (0,180)
     * shows the right label, [180,360) the left, 0 or 360 hides both, and any other value changes
     * nothing.
     */
    public void updateNorthVisibility(boolean isMatrixSuccess, int direction) {
        if (!isMatrixSuccess) {
            leftTopNorth.setVisibility(GONE);
            rightTopNorth.setVisibility(GONE);
            return;
        }

        if (direction != 0 && direction != 360) {
            ViewGroup sender; // 无障碍焦点实际拥有者
            ViewGroup invisibilityView;
            if (direction < 180 && direction > 0) {
                rightTopNorth.setVisibility(VISIBLE);
                // If accessibility focus sits on the label about to be hidden, a focus event is
                // sent for the label being shown, both directly and through the announcer.
                if (leftTopNorth.isAccessibilityFocused()) {
                    sender = rightTopNorth;
                    sender.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    AccessibilityAnnouncer.getInstance().sendAccessibilityEvent(sender, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                invisibilityView = leftTopNorth;
            } else if (direction >= 180 && direction < 360) {
                leftTopNorth.setVisibility(VISIBLE);
                if (rightTopNorth.isAccessibilityFocused()) {
                    sender = leftTopNorth;
                    sender.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    AccessibilityAnnouncer.getInstance().sendAccessibilityEvent(sender, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                invisibilityView = rightTopNorth;
            } else {
                return;
            }
            // INVISIBLE keeps the hidden label's space, so the layout does not shift as the
            // heading crosses 180.
            invisibilityView.setVisibility(INVISIBLE);
        } else {
            // With both labels hidden at north, a focused label hands its focus event to the
            // direction text instead.
            if (leftTopNorth.isAccessibilityFocused() || rightTopNorth.isAccessibilityFocused()) {
                directionText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
            leftTopNorth.setVisibility(INVISIBLE);
            rightTopNorth.setVisibility(INVISIBLE);
        }
    }

    /**
     * Adds a 20 px top padding only when all four conditions hold; otherwise it resets to zero, so
     * an earlier padding does not persist.
     */
    public void updatePadding() {
        if (MultiWindowParams.isMode101() && (DeviceHelper.isPhone() || DeviceHelper.isUnfolded())
                && MultiWindowParams.isSplitOneThird() && CompassUtils.isNavigationBarVisible()) {
            directionText.setPadding(0, 20, 0, 0);
        } else {
            directionText.setPadding(0, 0, 0, 0);
        }
    }

    public void updateMargin() {
        // Without a pressure sensor the margin is left exactly as the layout set it.
        if (!SensorUtil.hasPressureSensor(getContext())) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = leftTopNorth.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            // Defaults to 0, so leaving split mode clears an earlier end margin.
            int marginEnd = 0;
            if (MultiWindowParams.isSplitMode() && !MultiWindowParams.isSplitFoldLeftRight()) {
                marginEnd = getResources().getDimensionPixelSize(R.dimen.setting_icon_width)
                        + DeviceHelper.getPrimaryAdapter().getEndMarginOffset();
            }
            mlp.setMarginEnd(marginEnd);
            leftTopNorth.setLayoutParams(mlp);
        }
    }

    private void applyMaxTextSize() {
        int size = (int) getResources().getDimension(R.dimen.direction_max_text_size);
        if (CompassUtils.isExtraLargeFont()) {
            // TextSizeConsumer also removes font padding from both texts.
            Stream.of(orientationTextView, directTextView).forEach(new TextSizeConsumer(size));
        }
    }

    /**
     * Returns the width of the tight glyph bounding box from a new Paint at the given pixel size;
     * empty text gives 0.
     */
    private int measureTextWidth(String text, int textSize) {
        Rect contentBounds = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(textSize);

        paint.getTextBounds(text, 0, text.length(), contentBounds);
        return contentBounds.width();
    }

    private int getDimensionPixels(int id) {
        return getResources().getDimensionPixelSize(id);
    }
}
