/*
 * Draws a ball as two overlapping circles whose overlap is filled with a middle color. drawBall
 * moves a bottom-colored circle down and a top-colored circle up, each by radius times the sine of
 * the angle. It then fills the overlap with one segment of each circle and draws a line across the
 * centre. Colors and radius are fixed in the constructor.
 */
package com.huawei.compass.ui.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;

import com.huawei.compass.R;

import unnamed.CompassUtils;
import unnamed.MultiWindowParams;

/**
 * 绘制自定义的球Class
 *
 */
public class CubicBall {
    private final static String logTag = CompassUtils.getAppPrefKey("Cubicball");
    private final Paint topPaint = new Paint();
    private final Paint middlePaint = new Paint();
    private final Paint bottomPaint = new Paint();
    private final RectF arcBounds = new RectF();
    private final float radius;
    /**
     * Stored without copying, so later changes to the caller's Point move the ball.
     */
    private final Point center;
    private int topColor;
    private int middleColor;
    private int bottomColor;

    /**
     * 球构造器
     *
     * @param context 根据状态设置颜色
     * @param center 球圆心坐标
     */
    public CubicBall(Context context, Point center) {
        this.center = center;
        Context themeContext = new ContextThemeWrapper(context, 33947656);
        topColor = themeContext.getColor(R.color.cubic_ball_top);
        middleColor = themeContext.getColor(R.color.cubic_ball_middle);
        // The bottom color is a theme color when MultiWindowParams.isEmuiAtLeast25() is true,
        // otherwise the ignore_text_color resource.
        bottomColor = MultiWindowParams.isEmuiAtLeast25()
                ? CompassUtils.getThemeColor(themeContext, 33620239)
                : themeContext.getColor(R.color.ignore_text_color);
        radius = MultiWindowParams.getDimenPx(R.dimen.compass_cubic_radius);

        topPaint.setAntiAlias(true);
        topPaint.setStyle(Paint.Style.FILL);
        topPaint.setColor(topColor);
        middlePaint.setAntiAlias(true);
        middlePaint.setStyle(Paint.Style.FILL);
        middlePaint.setColor(middleColor);
        bottomPaint.setAntiAlias(true);
        bottomPaint.setStyle(Paint.Style.FILL);
        bottomPaint.setColor(bottomColor);
    }

    /**
     * 绘制球
     *
     * @param canvas 画布
     * @param degree 角度值
     */
    public void drawBall(Canvas canvas, int degree) {
        // Angles in (90, 180] are mirrored, so 150 gives the same offset as 30; degree 30 gives
        // height = radius × 0.5, and 0 or 180 gives 0.
        float height = (float) (radius * Math.sin(Math.toRadians((degree > 90 && degree <= 180) ? 180 - degree : degree)));
        canvas.drawCircle(center.x, center.y + height, radius, bottomPaint);
        // The top circle is drawn second, so it covers the bottom one where they overlap.
        canvas.drawCircle(center.x, center.y - height, radius, topPaint);
        if (degree != 0 && degree != 180) {
            RectF arcRect = arcBounds;
            arcRect.left = center.x - radius;
            arcRect.top = center.y + height - radius;
            arcRect.right = center.x + radius;
            arcRect.bottom = center.y + height + radius;
            // For degree 30 this sweeps 210° to 330°, the upper part of the lower circle. Its
            // chord ends at centre.y + height − radius × sin 30° = centre.y, and the fill style
            // fills that segment.
            canvas.drawArc(arcRect, degree + 180, 180 - 2 * degree, false, middlePaint);
            arcRect.left = center.x - radius;
            arcRect.top = center.y - height - radius;
            arcRect.right = center.x + radius;
            arcRect.bottom = center.y - height + radius;
            // The mirrored segment, from 30° to 150° on the upper circle, also ends on the centre
            // line, so together the two segments fill the overlap.
            canvas.drawArc(arcRect, degree, 180 - 2 * degree, false, middlePaint);

            float width = (float) (radius * Math.cos(Math.toRadians((degree > 90 && degree <= 180) ? 180 - degree : degree))) - MultiWindowParams.scaleByDensity(1);
            middlePaint.setStrokeWidth(MultiWindowParams.scaleByDensity(2));
            canvas.drawLine(center.x - width, center.y, center.x + width, center.y, middlePaint);
        } else {
            // At 0 or 180 the circles coincide, so one middle circle is drawn with its radius
            // reduced by pxToDialUnits of one density-scaled unit.
            float circleRadius = radius - MultiWindowParams.pxToDialUnits(MultiWindowParams.scaleByDensity(1));
            canvas.drawCircle(center.x, center.y, circleRadius, middlePaint);
        }
    }
}
