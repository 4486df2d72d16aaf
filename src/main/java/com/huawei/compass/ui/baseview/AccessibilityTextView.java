/*
 * A TextView that limits how far the system font scale can enlarge its text. The limit is read
 * from the first styled attribute in XML, and the unscaled size is captured once in
 * onFinishInflate. When the system scale reaches the limit, applyMaxFontScale sets the pixel size
 * to the base size times the limit. When a limit is lifted, it restores the base size times the
 * system scale.
 */
package com.huawei.compass.ui.baseview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.huawei.compass.AttrIds;

import unnamed.AngleMath;
import unnamed.CompassUtils;
import unnamed.Logger;

/**
 * 支持按最大字体缩放比例调整字体大小的TextView
 */
public class AccessibilityTextView extends TextView {
    private static final String logTag = CompassUtils.getAppPrefKey("AccessibilityTextView");
    /** 基础字体大小（不含系统字体缩放） */
    private float baseTextSize = 0.0f;

    private float maxFontScale;
    private String widgetName;

    /**
     * 标准构造器
     *
     * @param context 必备
     * @param attrs   XML中的属性
     */
    public AccessibilityTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // getResourceEntryName throws for a view whose id has no resource entry, such as one
        // without an id, so the name used in logs falls back to an empty string.
        try {
            widgetName = getResources().getResourceEntryName(getId());
        } catch (Resources.NotFoundException exception) {
            Logger.error(logTag, "findWidgetName Resources.NotFoundException id=" + getId());
            widgetName = "";
        }
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.firstAttrIds);
            // A missing attribute yields 0, which means no limit.
            maxFontScale = typedArray.getFloat(0, 0.0f);
            typedArray.recycle();
        }
    }

    private void applyMaxFontScale(float maxFontScale, boolean checkScale) {
        float fontScale = getResources().getConfiguration().fontScale;
        // No limit applies when the system scale is below it or the limit is 0 or less; for
        // example, fontScale 1.0 with a limit of 1.3 leaves the size alone.
        if (fontScale < maxFontScale || maxFontScale <= 0) {
            // A cap applied earlier is lifted: return to the size at the system font scale.
            if (this.maxFontScale > 0 && fontScale >= this.maxFontScale && baseTextSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * fontScale);
            }
            this.maxFontScale = maxFontScale;
            return;
        }

        // 非强制设置且缩放比例未变化时不重新设置字体大小
        if (checkScale || !AngleMath.isEqualFloat(maxFontScale, this.maxFontScale)) {
            this.maxFontScale = maxFontScale;
            if (maxFontScale > 0) {
                Logger.info(logTag, "mWidgetName:" + widgetName + ", fontScale=" + this.maxFontScale);
                // With a base of 32px, a system scale of 2.0 and a limit of 1.5, the text becomes
                // 48px instead of 64px; the size depends on baseTextSize, which onFinishInflate
                // fills in.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * this.maxFontScale);
            }
        } else {
            Logger.info(
                    logTag,
                    "setMaxFontScale not use force, maxFontScale="
                            + maxFontScale
                            + " mMaxFontScale="
                            + this.maxFontScale);
        }
    }

    /**
     * setMaxFontScale
     *
     * @param maxFontScale maxFontScale
     */
    public void setMaxFontScale(float maxFontScale) {
        applyMaxFontScale(maxFontScale, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (AngleMath.isEqualFloat(baseTextSize, 0.0f)) {
            float fontScale = getResources().getConfiguration().fontScale;
            // Dividing out the system scale gives the size at scale 1.0; for example, 48px at
            // scale 1.5 gives 32px. This is done only while the base is still 0.
            baseTextSize = getTextSize() / fontScale;
        }

        // Forced so the XML limit is applied even though the stored limit already equals it.
        applyMaxFontScale(maxFontScale, true);
    }
}
