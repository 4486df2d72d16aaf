/*
 * Draws the bubble-level dial onto a canvas already centred on the dial: two side marks on the
 * horizontal axis, an optional pair of gapped arcs, a tilt tick across the level circle, the
 * circle itself and a centred degree label. The constructor resolves every colour, alpha and size
 * once from the theme and converts lengths to dial units with MultiWindowParams. drawLevel is then
 * called each frame with a LevelDialState. It keeps the measured label width from one call to the
 * next, so the tick split in a frame uses the label from the frame before.
 */
package com.huawei.compass.ui.page.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;

import unnamed.CompassUtils;
import unnamed.DisplayUtils;
import unnamed.FontUtil;
import unnamed.MultiWindowParams;

/**
 * Owns two reusable Paint objects and changes them between draw calls. It keeps no lock, so one
 * instance should be drawn from a single thread.
 */
final class LevelDialRenderer {
    private final Context context;

    private final Typeface textTypeface;

    private final int textColor;

    private final int textAlpha;

    /**
     * Colour used for the label, and for strokes that would otherwise use the circle colour, when
     * drawing in real mode.
     */
    private final int realTextColor;

    private final int circleColor;

    /**
     * Alpha for the circle colour in non-real mode, on a 0–255 scale.
     */
    private final int circleAlpha;

    private final int accentColor;

    private final float dialRadius;

    private final float levelCircleRadius;

    private final float shortLineLength;

    private final float textSize;

    private final float strokeWidth;

    private final int thinLineWidth;

    private final int gapWidth;

    private final int textPadding;

    private final int arcInset;

    private final int textHeight;

    /**
     * Vertical offset of the text baseline from the dial centre, in dial units.
     */
    private final float textBaseline;

    private final int textMargin;

    private final Paint fillPaint = new Paint();

    private final Paint strokePaint = new Paint();

    /**
     * Label width plus textPadding, recorded by the previous drawLevel call. It is 0 before the
     * first call.
     */
    private int lastTextWidth;

    /**
     * Vertical band around the centre inside which the tick is split around the label. It is set
     * by the previous drawLevel call and is 0 before the first call.
     */
    private int lastTextWidthLimit;

    LevelDialRenderer(Context context, boolean real) {
        this.context = context;
        textTypeface = FontUtil.getThemeTypeface(context);
        // The numeric theme and attribute ids used here are passed through as they are.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, 33947656);
        textColor = wrapper.getColor(R.color.level_text);
        // When theme alpha applies, a float alpha of 0.6 becomes (int) 153. Otherwise the text is
        // drawn fully opaque.
        if (DisplayUtils.useThemeTextAlpha(context)) {
            float alpha = MultiWindowParams.getThemeFloat(wrapper, 33620222);
            textAlpha = (int) (alpha * 255.0F);
        } else {
            textAlpha = 255;
        }
        realTextColor = wrapper.getColor(R.color.real_mode_level_circle);
        circleColor = wrapper.getColor(R.color.level_circle);
        float fAlpha1 = MultiWindowParams.getThemeFloat(wrapper, 33620260);
        int alpha1 = (int) (fAlpha1 * 255.0F);
        // A theme alpha that resolves to exactly 255 is replaced by 38, so the circle is never
        // drawn fully opaque from that value.
        circleAlpha = (alpha1 == 255) ? 38 : alpha1;
        accentColor = CompassUtils.getThemeColor(wrapper, android.R.attr.colorAccent);
        dialRadius = MultiWindowParams.getDimenPx(R.dimen.compass_dial_radius);
        levelCircleRadius = MultiWindowParams.getDimenPx(R.dimen.level_circle_radius);
        shortLineLength = MultiWindowParams.getDimenPx(R.dimen.level_circle_short_line);
        textSize = MultiWindowParams.pxToDialUnits(MultiWindowParams.getThemeTextSize(CompassApp.getThemeWrapper(), R.style.textSizeHeadline3));
        // Stroke widths and spacings are density-scaled pixels converted to dial units. Most of
        // them are truncated to int, but strokeWidth is kept as a float.
        strokeWidth = MultiWindowParams.pxToDialUnits(MultiWindowParams.scaleByDensity(2));
        thinLineWidth = (int)MultiWindowParams.pxToDialUnits(MultiWindowParams.scaleByDensity(1));
        gapWidth = (int)MultiWindowParams.pxToDialUnits(MultiWindowParams.scaleByDensity(4));
        textPadding = (int)MultiWindowParams.pxToDialUnits(MultiWindowParams.scaleByDensity(12));
        arcInset = (int)MultiWindowParams.pxToDialUnits(MultiWindowParams.scaleByDensity(17));
        // The text height is measured with a fixed 60-unit probe size in the thin typeface, not
        // with textSize or textTypeface.
        int probeTextSize = MultiWindowParams.scaleByDensity(60);
        Typeface typeface = FontUtil.getRobotoThinTypeface();
        Paint p = new Paint();
        p.setTextSize(probeTextSize);
        p.setTypeface(typeface);
        Paint.FontMetrics fm = p.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent);
        textHeight = (int) MultiWindowParams.pxToDialUnits(height);
        int probeTextSize1 = MultiWindowParams.scaleByDensity(60);
        Typeface tf1 = FontUtil.getRobotoThinTypeface();
        Paint paint1 = new Paint();
        paint1.setTextSize(probeTextSize1);
        paint1.setTypeface(tf1);
        Paint.FontMetrics metrics1 = paint1.getFontMetrics();
        double baseline = Math.ceil(metrics1.descent - metrics1.ascent);
        // Half the line height minus the descent moves the baseline down so the glyph box sits
        // around y = 0. For example, ascent -56 and descent 14 give 70 / 2 - 14 = 21.
        baseline = baseline / 2.0D - metrics1.descent;
        textBaseline = MultiWindowParams.pxToDialUnits((int) baseline);
        // The margin of 20 is converted directly, without density scaling.
        textMargin = (int) MultiWindowParams.pxToDialUnits(20.0F);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke paint starts in the accent colour. drawLevel recolours it every frame.
        setPaintColor(strokePaint, false, real);
    }

    /**
     * The canvas origin must already be at the dial centre. Rotations applied here are not undone,
     * so every drawing after the arc block (ticks, circle and label) lands in the rotated frame.
     */
    void drawLevel(Canvas canvas, int degree, boolean drawArc, boolean real, LevelDialState state) {
        int angle = Math.round(state.getTilt());
        int octant = angle / 45 % 2;
        int remainder = angle % 45;
        // This is zero only when the rounded tilt is a multiple of 90. For example, 90 gives
        // octant 0 and remainder 0, so the offset is 0. A tilt of 45 gives octant 1 and remainder
        // 0, so the offset is -45. A zero offset keeps the accent colour.
        int offsetFromAxis = octant == 0 ? remainder : -(45 - remainder);
        setPaintColor(strokePaint, (offsetFromAxis != 0), real);
        float leftStart = -this.levelCircleRadius;
        // The left and right marks run from just outside the circle (one stroke width clear of it)
        // out to shortLineLength from the centre.
        canvas.drawLine(leftStart - this.shortLineLength, 0.0F, leftStart - this.strokeWidth, 0.0F, this.strokePaint);
        float rightStart = this.levelCircleRadius + this.strokeWidth;
        canvas.drawLine(rightStart, 0.0F, this.levelCircleRadius + this.shortLineLength, 0.0F, this.strokePaint);
        if (!drawArc) {
            // Without arcs, the rest of the dial turns with the tilt and the arc offsets in the
            // state are reset to 0.
            canvas.rotate(Math.round(state.getTilt()));
            state.setWidthOffset(0);
            state.setHeightOffset(0);
        } else {
            this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            this.fillPaint.setAntiAlias(true);
            setPaintColor(this.fillPaint, false, real);
            canvas.save();
            int rw = (int)(this.dialRadius - this.arcInset - (this.thinLineWidth * 0.6F));
            RectF rectF = new RectF(-rw, -rw, rw, rw);
            // The arc leaves a gap of widthOffset degrees centred at the top (-90 degrees),
            // shifted by heightOffset. For example, widthOffset 40 gives a start of -70 and a
            // sweep of 320.
            canvas.drawArc(rectF, state.getWidthOffset() / 2.0F - 90.0F + state.getHeightOffset(), (360 - state.getWidthOffset()), false, this.fillPaint);
            // In non-real mode the second arc is painted black over the first. In real mode it is
            // XOR-combined with it.
            if (!real) {
                this.fillPaint.setXfermode(null);
                this.fillPaint.setColor(Color.BLACK);
            } else {
                this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
            }
            canvas.rotate(state.getDisplayRotation());
            int arc = state.getAngle();
            // The second arc uses the same top-centred gap formula with state.getAngle(), drawn
            // after rotating by the display rotation.
            float startAngle = arc / 2.0F - 90.0F;
            float sweepAngle = (360 - arc);
            canvas.drawArc(rectF, startAngle, sweepAngle, false, this.fillPaint);
            // The transfer mode is cleared so the circle and the label below are drawn normally.
            this.fillPaint.setXfermode(null);
        }
        // A radius of 90 puts the tick through the centre. Values below 90 move it up and values
        // above 90 move it down. At radius 50 with a circle radius of 100, the offset is about
        // 44.4.
        float progress = 1.0F - (state.getRadius() / 90.0F);
        float offset = this.levelCircleRadius * progress;
        if (state.getRadius() >= 50 && state.getRadius() <= 130) {
            // The range check keeps |offset| at or below about 0.44 × levelCircleRadius, so the
            // square root is real. It gives the half chord: 100 and 44.4 give a halfWidth of 89.
            int halfWidth = (int)Math.sqrt(this.levelCircleRadius * this.levelCircleRadius - offset * offset);
            if (Math.abs(offset) > this.lastTextWidthLimit / 2.0F) {
                if (!drawArc) {
                    drawTick(canvas, halfWidth * 2.0F, 0.0F, -offset);
                }
            } else {
                // Split the tick so it does not overlap the degree text
                float halfTextWidth = this.lastTextWidth / 2.0F;
                float gap = this.gapWidth;
                // Each half covers the chord from its end up to gapWidth before the label edge.
                // For example, halfWidth 89, label half-width 30 and gap 4 give pieces 55 long,
                // centred at ±61.5.
                int inset = (int)(halfWidth - halfTextWidth - gap);
                if (!drawArc) {
                    drawTick(canvas, inset, -inset / 2.0F - halfTextWidth - gap, -offset);
                    drawTick(canvas, inset, this.lastTextWidth / 2.0F + (inset / 2.0F) + this.gapWidth, -offset);
                }
            }
        }
        this.fillPaint.setAntiAlias(true);
        setPaintColor(this.fillPaint, true, real);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        canvas.drawCircle(0.0F, 0.0F, this.levelCircleRadius, this.fillPaint);
        // The reset drops the stroke style, width and colour before the label is drawn.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        if (real) {
            this.fillPaint.setColor(this.realTextColor);
        } else {
            this.fillPaint.setColor(this.textColor);
            this.fillPaint.setAlpha(this.textAlpha);
        }
        this.fillPaint.setTextSize(this.textSize);
        this.fillPaint.setTypeface(this.textTypeface);
        android.util.SparseArray list = MultiWindowParams.getAngleLabels();
        // The label is looked up in the SparseArray by the degree passed in, then inserted into
        // the degree format string.
        String degreeText = MultiWindowParams.getStringSafely(context, R.string.unit_degree_format, list.get(degree));
        float width = this.fillPaint.measureText(degreeText);
        canvas.drawText(degreeText, -width / 2.0F, this.textBaseline, this.fillPaint);
        // These values are stored for the tick split in the next frame.
        this.lastTextWidth = (int)width + this.textPadding;
        this.lastTextWidthLimit = this.textHeight - this.textMargin;
    }

    /**
     * Draws a horizontal line length long, centred on x = centerX at height y.
     */
    private void drawTick(Canvas canvas, float length, float centerX, float y) {
        canvas.drawLine(centerX - (length / 2.0F), y, centerX + (length / 2.0F), y, this.strokePaint);
    }

    /**
     * When styleFlag is false, the paint gets the accent colour. When it is true, the paint gets
     * the circle colour with circleAlpha, or realTextColor when mode is true. setColor also
     * replaces the paint's alpha with the colour's own alpha.
     */
    private void setPaintColor(Paint paint, boolean styleFlag, boolean mode) {
        if (styleFlag) {
            if (!mode) {
                paint.setColor(this.circleColor);
                paint.setAlpha(this.circleAlpha);
                return;
            }
            paint.setColor(this.realTextColor);
        } else {
            paint.setColor(this.accentColor);
        }
    }
}
