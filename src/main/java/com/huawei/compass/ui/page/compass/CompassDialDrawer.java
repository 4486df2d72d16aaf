package com.huawei.compass.ui.page.compass;

import static java.lang.Math.abs;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.huawei.compass.R;

import unnamed.AngleMath;
import unnamed.CompassUtils;
import unnamed.DisplayUtils;
import unnamed.FontUtil;
import unnamed.HapticFeedback;
import unnamed.MultiWindowParams;

/**
 * Draws the rotating dial: a tick every 5°, a degree label every 30°, a direction label every 90°
 * and the north icon. It also draws the relative-angle arc and the fixed north line. currentAngle
 * is kept between draws so that mark crossings can be detected.
 */
class CompassDialDrawer {
    /**
     * The animation offset the map compass passes when it is not turning to a new point.
     */
    static final float NO_ANIMATION = -999.0f;

    static {
        CompassUtils.getAppPrefKey("CompassViewDrawer");
    }

    /**
     * Scratch points filled by computePoint in drawRelativeArc.
     */
    private final Point startPoint = new Point();

    private final Point endPoint = new Point();

    /**
     * Center of the dial
     */
    private final Point center;

    /**
     * Reused by drawRelativeArc and reset at the start of each call.
     */
    private final Path path = new Path();

    /**
     * Result of {@link DisplayUtils#isTablet(Context)}
     */
    private final boolean isTablet;

    private final RectF northRect = new RectF();

    private final Paint directionPaint = new Paint();

    private final Paint degreePaint = new Paint();

    /**
     * Used for the tick lines on the dial
     */
    private final Paint tickPaint = new Paint();

    private final Paint arcPaint = new Paint();

    private final Paint labelPaint = new Paint();

    /**
     * Shared scratch; every getTextBounds call overwrites it.
     */
    private final Rect textBounds = new Rect();

    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    /**
     * Resources immutable once initialized
     */
    private final int gradientStartColor, gradientEndColor;

    private final Context context;
    private final String[] dialDegreeLabels;

    /**
     * Width of the normal tick line
     */
    private float normalLineWidth;

    /**
     * Length of the long tick line
     */
    private float longLineLength;

    /**
     * Length of the short tick line
     */
    private float shortLineLength;

    /**
     * Width of the red north line
     */
    private float redNorthLineWidth;

    /**
     * Length of the red north line
     */
    private float redNorthLineLength;

    /**
     * Error color
     */
    private int errorColor;

    /**
     * Primary color
     */
    private int primaryColor;

    /**
     * Color of the degree labels other than 0
     */
    private int secondaryTextColor;

    /**
     * Color of the direction labels other than north
     */
    private int primaryTextColor;

    private int degreeTextSize;

    private int directionTextSize;

    private int labelTextSize;

    /**
     * Top positions of the long, short and red north lines
     */
    private float longLineTop, shortLineTop, redNorthTop;

    /**
     * Y coordinates of the angle text label
     */
    private float degreeY, directionY;

    /**
     * Y coordinate of the north icon
     */
    private float iconY;

    /**
     * For drawing relative degrees
     */
    private float shortLineEnd, innerLineEnd, relativeDegreeRadius;

    /**
     * Written only in drawDial, truncated toward zero from the new angle.
     */
    private int roundedAngle;

    private Bitmap northIcon, splitLineBitmap;

    /**
     * Current dial angle
     */
    private float currentAngle;

    /**
     * Whether a 30-degree mark was crossed since the last draw
     */
    private boolean hasMark = false;

    /**
     * Whether crossing a mark triggers feedback
     */
    public boolean hapticEnabled = false;

    CompassDialDrawer(Context context, Point center) {
        this.context = context;
        this.center = center;
        isTablet = DisplayUtils.isTablet(context);

        final Resources res = context.getResources();

        /*
         * Load dimension resources
         */
        normalLineWidth = MultiWindowParams.getDimenPx(R.dimen.compass_normal_line_width);
        shortLineLength = MultiWindowParams.getDimenPx(R.dimen.compass_short_line_length);
        longLineLength = MultiWindowParams.getDimenPx(R.dimen.compass_long_line_length);
        redNorthLineWidth = MultiWindowParams.getDimenPx(R.dimen.compass_red_north_line_width);
        redNorthLineLength = MultiWindowParams.getDimenPx(R.dimen.compass_red_north_line_length);

        /*
         * Load gradient colors
         */
        gradientStartColor = context.getColor(R.color.compass_gradient_start);
        gradientEndColor = context.getColor(R.color.compass_gradient_end);

        /*
         * Load theme colors
         */
        errorColor = CompassUtils.getThemeColor(context, android.R.attr.colorError);
        primaryColor = CompassUtils.getThemeColor(context, android.R.attr.colorPrimary);
        secondaryTextColor = CompassUtils.getThemeColor(context, android.R.attr.textColorSecondary);
        primaryTextColor = CompassUtils.getThemeColor(context, android.R.attr.textColorPrimary);

        /*
         * Load text sizes
         */
        degreeTextSize = (int) MultiWindowParams.getDimenPx(R.dimen.compass_degree_textsize);
        directionTextSize = (int) MultiWindowParams.getDimenPx(R.dimen.compass_derection_textsize);
        labelTextSize = (int) MultiWindowParams.pxToDialUnits(res.getDimension(R.dimen.emui_master_body_2));

        // A tick's top is center.y - radius - length, and it is drawn down to center.y - radius.
        // So its inner end sits at the radius resource and it extends outward by its length.
        shortLineTop = center.y - MultiWindowParams.getDimenPx(R.dimen.compass_short_line_radius) - shortLineLength;
        longLineTop = center.y - MultiWindowParams.getDimenPx(R.dimen.compass_long_line_radius) - longLineLength;
        redNorthTop = center.y - MultiWindowParams.getDimenPx(R.dimen.compass_red_north_line_radius) - redNorthLineLength;

        degreeY = center.y - MultiWindowParams.getDimenPx(R.dimen.compass_degree_radius);
        directionY = center.y - MultiWindowParams.getDimenPx(R.dimen.compass_direction_radius);
        iconY = center.y - MultiWindowParams.getDimenPx(R.dimen.compass_direction_icon_radius);

        // Distance from center to the outer end of a short tick (short radius + short length).
        // innerLineEnd is the short radius, so relative-arc ticks overlay the dial's short ticks.
        shortLineEnd = center.y - shortLineTop;
        innerLineEnd = shortLineEnd - shortLineLength;

        relativeDegreeRadius = MultiWindowParams.getDimenPx(R.dimen.compass_reletive_degree_radius);

        // Indexed by i / 90 in drawDial: 0, 1, 2, 3 for 0°, 90°, 180°, 270°.
        dialDegreeLabels = new String[]{
            context.getString(R.string.compass_dial_degree_0),
            context.getString(R.string.compass_dial_degree_90),
            context.getString(R.string.compass_dial_degree_180),
            context.getString(R.string.compass_dial_degree_270)
        };

        /*
         * Configure angle text painter
         */
        degreePaint.setStyle(Paint.Style.FILL);
        degreePaint.setStrokeJoin(Paint.Join.ROUND);
        degreePaint.setTextSize(degreeTextSize);
        degreePaint.setTypeface(FontUtil.getThemeTypeface(context));

        /*
         * Configure direction text painter
         */
        directionPaint.setStyle(Paint.Style.FILL);
        directionPaint.setStrokeJoin(Paint.Join.ROUND);
        directionPaint.setTextSize(directionTextSize);
        directionPaint.setTypeface(FontUtil.getThemeTypeface(context));

        /*
         * Configure tick line painter
         */
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setStrokeWidth(normalLineWidth);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        /*
         * Set up the relative-angle arc painter
         */
        arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(normalLineWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(CompassUtils.getThemeColor(context, android.R.attr.colorControlActivated));

        /*
         * Set up the relative-angle label painter
         */
        labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setStrokeJoin(Paint.Join.ROUND);
        labelPaint.setTypeface(FontUtil.getThemeTypeface(context));
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(CompassUtils.getThemeColor(context, android.R.attr.textColorPrimary));
    }

    /**
     * Draw the scale dial
     *
     * @param canvas the canvas to draw on
     * @param angle  the angle to rotate dial by
     */
    void drawDial(Canvas canvas, float angle) {
        int i;
        /*
         * Check whether a 30-degree mark was crossed since the last draw
         */
        this.hasMark = false;
        // A multiple of 30 strictly between the old and new angle counts as a crossing. A jump of
        // more than 180° counts as wrapping past 0, e.g. 359 to 1. Landing exactly on a mark does
        // not count. Example: 25 to 35 crosses 30.
        for (i = 0; i < 12; i++) {
            final float angle1 = i * 30;
            if (angle1 > currentAngle && angle1 < angle || angle1 < currentAngle && angle1 > angle
                    || abs(currentAngle - angle) > 180) {
                this.hasMark = true;
                break;
            }
        }

        // Updated before the tick loop, so setTickColor shades against the new angle.
        currentAngle = angle;
        if (hasMark) {
            /*
             * Stronger feedback when the dial reaches north
             */
            roundedAngle = (int) angle;
            // Truncation makes roundedAngle 0 for angles in (-1, 1). The second test covers (359,
            // 361). Both count as north.
            if (roundedAngle == 0 || abs(360 - angle) < 1) {
                if (hapticEnabled) {
                    HapticFeedback.play("system_strength5");
                }
            } else if (hapticEnabled) {
                HapticFeedback.play("system_strength3");
            }
        }

        // The restoring rotation at the end uses the same flag, so the canvas matrix is only
        // touched when it was rotated here.
        final boolean shouldRotate = !AngleMath.isEqualFloat(angle, 0);
        if (shouldRotate) {
            canvas.rotate(angle, center.x, center.y);
        }

        // 72 ticks. Each one is drawn straight above center, then the canvas turns 5°. Tick i
        // therefore lands i degrees clockwise from the dial's top, and the 72 turns add up to a
        // full 360°.
        for (i = 0; i < 360; i += 5) {
            /*
             * The angle configuration at each scale mark
             */
            if (i % 30 == 0) {
                degreePaint.setColor(i == 0 ? errorColor : secondaryTextColor);
                final String label = MultiWindowParams.getAngleLabels().get(i);
                /*
                 * Remember to set text bounds before use!
                 */
                degreePaint.getTextBounds(label, 0, label.length(), textBounds);
                float width = textBounds.width();
                // x centres the text on center.x. Adding the bounds height moves the baseline
                // down, so the text top sits near degreeY.
                canvas.drawText(label, center.x - width / 2, degreeY + textBounds.height(), degreePaint);
                // On a tablet in split mode, ticks are a solid-colour bitmap instead of the
                // gradient line. The bitmap is sized to a short tick and stretched into the long
                // tick's rect.
                if (isTablet && MultiWindowParams.isSplitMode()) {
                    ensureSplitBitmap();
                    canvas.drawBitmap(splitLineBitmap, null,
                        new RectF(center.x - normalLineWidth / 2, longLineTop,
                            center.x + normalLineWidth / 2, longLineTop + longLineLength), null);
                } else {
                    setTickColor(tickPaint, i);
                    canvas.drawLine(center.x, longLineTop, center.x, longLineTop + longLineLength, tickPaint);
                }
            /*
             * Short tick between the labelled marks
             */
            } else {
                if (isTablet && MultiWindowParams.isSplitMode()) {
                    ensureSplitBitmap();
                    canvas.drawBitmap(splitLineBitmap, null,
                        new RectF(center.x - normalLineWidth / 2, shortLineTop,
                            center.x + normalLineWidth / 2, shortLineTop + shortLineLength), null);
                } else {
                    setTickColor(tickPaint, i);
                    canvas.drawLine(center.x, shortLineTop, center.x, shortLineTop + shortLineLength, tickPaint);
                }
            }

            if (i % 90 == 0) {
                directionPaint.setColor(i == 0 ? errorColor : primaryTextColor);

                // i is 0, 90, 180 or 270 here, so the index stays within 0..3.
                final String direction = dialDegreeLabels[i / 90];
                directionPaint.getTextBounds(direction, 0, direction.length(), textBounds);
                /*
                 * Calculate the starting position of a text string 1/2 of the
                 * width to the left
                 */
                final float width = textBounds.width();
                /*
                 * Draw text at (x - width/2, y)
                 */
                canvas.drawText(direction, center.x - width / 2, directionY + textBounds.height(), directionPaint);
            }

            /*
             * The north mark of the dial
             */
            if (i == 0) {
                // Built once and cached. If the drawable is missing, northIcon stays null and the
                // lookup repeats on every draw. Translucent drawables get ARGB_8888 to keep alpha;
                // opaque ones use RGB_565.
                if (northIcon == null) {
                    final Drawable drawable = context.getDrawable(R.drawable.ic_north);
                    if (drawable == null) {
                        northIcon = null;
                    } else {
                        final int intrinsicWidth = (int) MultiWindowParams
                            .pxToDialUnits(drawable.getIntrinsicWidth());
                        final int intrinsicHeight = (int) MultiWindowParams
                            .pxToDialUnits(drawable.getIntrinsicHeight());
                        northIcon = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,
                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                : Bitmap.Config.RGB_565);
                        final Canvas canvas_ = new Canvas(northIcon);
                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        drawable.draw(canvas_);
                    }
                }

                if (northIcon != null) {
                    // Centres the icon on (center.x, iconY).
                    northRect.left = center.x - northIcon.getWidth() / 2.0F;
                    northRect.top = iconY - northIcon.getHeight() / 2.0F;
                    northRect.right = northIcon.getWidth() / 2.0F + center.x;
                    northRect.bottom = iconY + northIcon.getHeight() / 2.0F;

                    canvas.drawBitmap(northIcon, null, northRect, null);
                }
            }

            /*
             * Advance to the next tick
             */
            canvas.rotate(5, center.x, center.y);
        }

        if (shouldRotate) {
            canvas.rotate(-angle, center.x, center.y);
        }
    }

    /**
     * The map compass's dial: the dial turned by angle and, for a marked point (centerName not
     * null), a mark at the point's bearing on the dial with centerName at the centre. While the
     * compass turns towards a new point, animOffset (other than NO_ANIMATION) is the mark's angle
     * from the top instead.
     */
    void drawDial(Canvas canvas, float angle, float bearing, float animOffset, String centerName) {
        drawDial(canvas, angle);
        if (centerName == null) {
            return;
        }
        float markAngle = animOffset == NO_ANIMATION ? angle + bearing : animOffset;
        canvas.save();
        canvas.rotate(markAngle, center.x, center.y);
        arcPaint.setStrokeWidth(redNorthLineWidth);
        canvas.drawLine(center.x, longLineTop, center.x, longLineTop + longLineLength, arcPaint);
        arcPaint.setStrokeWidth(normalLineWidth);
        canvas.restore();
        float width = labelPaint.measureText(centerName);
        canvas.drawText(centerName, center.x - width / 2, center.y + labelPaint.getTextSize() / 2, labelPaint);
    }

    /**
     * @param canvas   the canvas to draw on
     * @param delta    the angle
     * @param fromTo   text used to measure the label width
     * @param absolute label drawn
     */
    void drawRelativeArc(Canvas canvas, int delta, String fromTo, String absolute) {
        // Ticks span from 0 to delta in 5° steps, excluding delta itself. The sign of delta picks
        // the side. Example: delta = -15 gives ticks at -15, -10 and -5; delta = 0 draws no ticks.
        path.reset();

        final int min = Math.min(delta, 0);
        final int max = Math.max(delta, 0);

        for (int i = min; i < max; i += 5) {
            // The two offsets differ by a full turn, so either way i = 0 points straight up from
            // center. With screen y growing downward, positive i runs clockwise.
            double angle = Math.toRadians(i - (i >= 0 && i <= -270 ? 90 : 450));
            computePoint(center, startPoint, angle, shortLineEnd);
            computePoint(center, endPoint, angle, innerLineEnd);

            path.moveTo(startPoint.x, startPoint.y);
            path.lineTo(endPoint.x, endPoint.y);
        }

        /*
         * Draw small dial scales
         */
        canvas.drawPath(path, arcPaint);

        // The x offset comes from the width of fromTo, not of the drawn string. The baseline is
        // relativeDegreeRadius above center.
        final float width = labelPaint.measureText(fromTo);
        canvas.drawText(absolute, center.x - width / 2, center.y - relativeDegreeRadius, labelPaint);
    }

    /**
     * Set tick color
     *
     * @param paint       paint object
     * @param currentTick current tick mark
     */
    private void setTickColor(Paint paint, int currentTick) {
        /*
         * Non-tablet layouts shift the gradient by 330 degrees
         */
        float offset = isTablet ? 0 : 330;
        // The reference (360 + offset - currentAngle) % 360 is the tick that currently sits at
        // screen angle offset. The distance to it is folded into 0..180 and maps linearly from the
        // start colour to the end colour. Example (tablet, angle 90): tick 270 gets the start
        // colour and tick 90 gets the end colour.
        float delta = abs(currentTick - (360 + offset - this.currentAngle) % 360);
        if (delta > 180) {
            delta = 360 - delta;
        }
        paint.setColor((Integer) colorEvaluator.evaluate((delta / 180), gradientStartColor, gradientEndColor));
    }

    private void computePoint(Point center, Point point, double angle, double radius) {
        // The offsets are truncated to int before adding the center.
        point.x = (int) (cos(angle) * radius) + center.x;
        point.y = (int) (sin(angle) * radius) + center.y;
    }

    private void ensureSplitBitmap() {
        /*
         * Initialize the bitmap for the split-screen line
         */
        if (splitLineBitmap == null && (int) normalLineWidth > 0 && (int) shortLineLength > 0) {
            splitLineBitmap = Bitmap.createBitmap((int) normalLineWidth, (int) shortLineLength, Bitmap.Config.ARGB_8888);
            Canvas canvas_ = new Canvas(splitLineBitmap);
            canvas_.drawColor(MultiWindowParams.getColorSafely(this.context, R.color.compass_split_screen_line));
        }
    }

    /**
     * The north line uses errorColor when AngleMath.isWithin accepts the rotation against 0 with
     * 0.5, and primaryColor otherwise.
     */
    void drawNorthLine(Canvas canvas, float dataSourceRotation) {
        tickPaint.setColor(AngleMath.isWithin(0, dataSourceRotation, 0.5F) ? errorColor : primaryColor);
        tickPaint.setStrokeWidth(redNorthLineWidth);
        canvas.drawLine(center.x, redNorthTop, center.x, redNorthTop + redNorthLineLength, tickPaint);
        // tickPaint is shared with drawDial, which never sets the stroke width. The normal width
        // must be restored here.
        tickPaint.setStrokeWidth(normalLineWidth);
    }
}
