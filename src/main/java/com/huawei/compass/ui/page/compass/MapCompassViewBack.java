/*
 * Paints the round background ring behind the map compass: one stroked circle with a vertical
 * two-color gradient and a drop shadow. onMeasure derives the center, radii and stroke width from
 * dimension resources and sets the paint up with the light colors. setDarkMode swaps the gradient
 * and shadow colors and reuses the measured center and radii to place the gradient, so it must
 * follow a measure. Because every measure sets the light colors again, setDarkMode has to be
 * called again after a measure for dark colors to stay.
 */
package com.huawei.compass.ui.page.compass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.huawei.animationkit.neumorphism.view.BaseView;
import com.huawei.compass.AttrIds;
import com.huawei.compass.R;

import unnamed.AppContextHolder;
import unnamed.CompassUtils;
import unnamed.MultiWindowParams;

/**
 * 自定义指南针-地图模块背景图
 */
public class MapCompassViewBack extends BaseView {
    /**
     * paint
     */
    private final Paint paint = new Paint();

    /**
     * 控件中心
     */
    private float centerX;

    private float centerY;

    /**
     * 圆弧半径
     */
    private float gradientRadius;

    /**
     * 扇形区域半径
     */
    private float strokeRadius;

    /**
     * 线条长度
     */
    private float arcLength;

    /**
     * 除线条长度外的宽度
     */
    private float strokeExtra;

    public MapCompassViewBack(Context context) {
        this(context, null);
    }

    public MapCompassViewBack(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MapCompassViewBack(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    /**
     * In dark skin mode the attributes come from the dark compass style instead of the layout
     * attributes and default style.
     */
    public MapCompassViewBack(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        TypedArray obtainStyledAttributes;
        int[] iArr = AttrIds.compassAttrs;
        if (CompassUtils.isDarkSkinMode()) {
            obtainStyledAttributes = context.obtainStyledAttributes(R.style.baseCompass_dark_skin, iArr);
        } else {
            obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, defStyleAttr, 0);
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * The shadow offset and color scheme match onMeasure; only the shadow color and gradient stops
     * change between the modes.
     */
    public void setDarkMode(boolean isDarkMode) {
        int[] colors;
        if (isDarkMode) {
            this.paint.setShadowLayer(
                    MultiWindowParams.getDimension(R.dimen.map_compass_shadow_offset), 0.0f,
                    MultiWindowParams.getDimension(R.dimen.map_compass_shadow_offset),
                    AppContextHolder.getColor(R.color.map_compass_shadow_dark));
            colors = new int[]{AppContextHolder.getColor(R.color.map_compass_gradient_dark_start),
                    AppContextHolder.getColor(R.color.map_compass_gradient_dark_end)};
        } else {
            this.paint.setShadowLayer(
                    MultiWindowParams.getDimension(R.dimen.map_compass_shadow_offset), 0.0f,
                    MultiWindowParams.getDimension(R.dimen.map_compass_shadow_offset),
                    AppContextHolder.getColor(R.color.map_compass_shadow_white));
            colors = new int[]{AppContextHolder.getColor(R.color.map_compass_gradient_start),
                    AppContextHolder.getColor(R.color.map_compass_gradient_end)};
        }
        // The gradient runs top to bottom across gradientRadius plus half of arcLength above and
        // below the center, and is clamped beyond that span.
        Shader linearGradient =
                new LinearGradient(this.centerX, (this.centerY - (this.gradientRadius + (this.arcLength / 2.0f))), this.centerX,
                        this.centerY + (this.gradientRadius + (this.arcLength / 2.0f)), colors,
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        this.paint.setShader(linearGradient);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is the mean of the two radii; for example, gradientRadius 100 and
        // strokeRadius 78 give a circle of radius 89.
        canvas.drawCircle(this.centerX, this.centerY, (this.gradientRadius + this.strokeRadius) / 2.0f, this.paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.centerX = getMeasuredWidth() / 2.0f;
        this.centerY = getMeasuredHeight() / 2.0f;
        // arcLength holds the raw long-line length at first and is widened by twice the arc width
        // two steps later.
        this.arcLength = MultiWindowParams.getDimension(R.dimen.compass_long_line_length);
        float shortLineRadius = MultiWindowParams.getDimension(R.dimen.compass_short_line_radius);
        float lineLength = this.arcLength;
        // gradientRadius lies at the middle of the long line: the short-line radius plus half its
        // length.
        this.gradientRadius = shortLineRadius + (lineLength / 2.0f);
        this.arcLength = lineLength + (MultiWindowParams.getDimension(R.dimen.map_compass_arc_radius_width) * 2.0f);
        // The degree-text radius minus the text size and four empty gaps.
        float innerRadius = (MultiWindowParams.getDimension(R.dimen.map_compass_degree_radius) - MultiWindowParams.getDimension(R.dimen.compass_degree_textsize)) - (MultiWindowParams.getDimension(R.dimen.zoom_back_empty) * 4.0f);
        this.strokeExtra = (MultiWindowParams.getDimension(R.dimen.compass_short_line_radius) - innerRadius) - MultiWindowParams.getDimension(R.dimen.map_compass_arc_radius_width);
        // strokeRadius is the midpoint between innerRadius and the short line radius minus the arc
        // radius width. With innerRadius 60 and that edge at 96, strokeExtra is 36 and strokeRadius is 78.
        this.strokeRadius = this.strokeExtra / 2.0f + innerRadius;
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        // The stroke spans the widened line length plus strokeExtra, centered on the circle drawn
        // in onDraw.
        this.paint.setStrokeWidth(this.arcLength + this.strokeExtra);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        int[] colors = {AppContextHolder.getColor(R.color.map_compass_gradient_start), AppContextHolder.getColor(R.color.map_compass_gradient_end)};
        Shader linearGradient =
                new LinearGradient(this.centerX, (this.centerY - (this.gradientRadius + (this.arcLength / 2.0f))), this.centerX,
                        this.centerY + (this.gradientRadius + (this.arcLength / 2.0f)), colors,
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        this.paint.setShader(linearGradient);
        this.paint.setShadowLayer(
                MultiWindowParams.getDimension(R.dimen.map_compass_shadow_offset), 0.0f,
                MultiWindowParams.getDimension(R.dimen.map_compass_shadow_offset),
                AppContextHolder.getColor(R.color.map_compass_shadow_white));
    }
}
