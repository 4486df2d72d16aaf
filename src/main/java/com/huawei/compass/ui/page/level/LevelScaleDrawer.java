/*
 * Draws the level dial backdrop: a filled centre dot, five concentric rings and the labels 10 to
 * 50, one per ring. Sizes come from the centre and radius given to setCenterAndRadius and a factor
 * given to setScale. The constructor resolves the label typeface, size, colour and alpha from
 * theme attributes once, while drawRings re-resolves the ring colours on every call. Until
 * setCenterAndRadius runs, the centre and radius are 0, so everything collapses to a point at the
 * origin.
 */
package com.huawei.compass.ui.page.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.huawei.compass.R;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

import unnamed.CompassUtils;

public class LevelScaleDrawer {

    /**
     * Paired with DEGREE_LABELS by index; drawRings indexes this list with positions from
     * DEGREE_LABELS, so it must be at least as long.
     */
    private static final List<Float> RING_RATIOS = Arrays.asList(0.36f, 0.5f, 0.640f, 0.770f, 0.9f);

    private static final List<Integer> DEGREE_LABELS = Arrays.asList(10, 20, 30, 40, 50);

    private final Context context;

    private float centerX;

    private float centerY;

    private Paint ringPaint;

    private Paint textPaint;

    private final Rect textBounds = new Rect();

    private float radius;

    private float scale;

    private float textSize;

    public LevelScaleDrawer(Context context) {
        this.context = context;
        scale = 1;
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);

        TypedValue alphaOValue2 = CompassUtils.resolveThemeValue(context, 33620222);
        // Without the phone's theme the labels keep full alpha, as MultiWindowParams.getThemeFloat does.
        float alphaValue2 = alphaOValue2.type == TypedValue.TYPE_FLOAT ? alphaOValue2.getFloat() : 1f;
        // Converts the theme alpha to the 0 to 255 paint range, e.g. 0.6 gives 153.
        int textColor = (int) (255 * alphaValue2);

        TypedValue typedValue = CompassUtils.resolveThemeValue(context, 33620207);
        // A missing font resource gives null, and Typeface.create then falls back to the default
        // family.
        String font = typedValue.resourceId == 0 ? null : context.getResources().getString(typedValue.resourceId);
        TypedValue fontSizeValue = CompassUtils.resolveThemeValue(context, 33620203);
        // Uses the theme's text size when it is a dimension, else the app's own dimension
        // resource.
        float dimen = fontSizeValue.type == TypedValue.TYPE_DIMENSION
                ? fontSizeValue.getDimension(context.getResources().getDisplayMetrics())
                : context.getResources().getDimension(R.dimen.level_scale_text_size);
        textSize = dimen;
        int color = CompassUtils.resolveThemeColor(context, android.R.attr.textColorTertiary);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.create(font, Typeface.NORMAL));
        textPaint.setColor(color);
        textPaint.setAlpha(textColor);
    }

    public void drawRings(Canvas canvas) {
        TypedValue typedValue = CompassUtils.resolveThemeValue(context, android.R.attr.colorAccent);
        // A colour written in the theme itself has no resource id.
        int colorId = typedValue.resourceId == 0 ? typedValue.data
                : context.getResources().getColor(typedValue.resourceId, context.getTheme());
        ringPaint.setAlpha(255);
        ringPaint.setColor(colorId);
        // The centre dot is 4% of the dial radius, e.g. 16 px for a 400 px radius.
        float radius = this.radius * 0.04f;
        canvas.drawOval(centerX - radius, centerY - radius, centerX + radius, centerY + radius, ringPaint);

        int color = CompassUtils.resolveThemeColor(context, android.R.attr.textColorTertiary);
        ringPaint.setColor(color);

        ringPaint.setStyle(Paint.Style.STROKE);
        float density = context.getResources().getDisplayMetrics().density;
        // Rings are 0.2 dp wide times the scale, e.g. 0.6 px at density 3 and scale 1.
        ringPaint.setStrokeWidth(0.2f * density * scale);
        // 51 of 255 draws the rings at 20% opacity.
        ringPaint.setAlpha(51);
        for (float ringRatio : RING_RATIOS) {
            float safeRadius = ringRatio * this.radius;
            canvas.drawOval(centerX - safeRadius, centerY - safeRadius, centerX + safeRadius, centerY + safeRadius, ringPaint);
        }
        // 恢复样式
        ringPaint.setStyle(Paint.Style.FILL);
        // A locale-aware formatter, so the digits follow the user's locale.
        NumberFormat format = NumberFormat.getInstance();
        textPaint.setTextSize(textSize * scale);

        for (int i = 0; i < DEGREE_LABELS.size(); i++) {
            String label = format.format(DEGREE_LABELS.get(i));
            float scaleRadius = RING_RATIOS.get(i) * this.radius;
            textPaint.getTextBounds(label, 0, label.length(), textBounds);
            // Each label is centred on its ring's crossing with the horizontal axis: ratio 0.36
            // and radius 400 place it 144 px right of centre, shifted left by half its width and
            // down by half its height.
            float textX = centerX + scaleRadius - (0.5f * textBounds.width());
            float textY = centerY + (0.5f * textBounds.height());
            canvas.drawText(label, textX, textY, textPaint);
        }
    }

    public void setCenterAndRadius(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    /**
     * The scale affects stroke width and text size only, not the radius or centre.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }
}
