/*
 * Draws the base compass view and then level scale rings on top of it, using a LevelScaleDrawer
 * built in each constructor; onMeasure hands that drawer the view's center, the dial radius and
 * the scale factor, so the rings follow the geometry of the latest measure pass.
 */
package com.huawei.compass.ui.page.level;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.huawei.animationkit.neumorphism.view.compass.BaseCompassView;

public class HwLevelingView extends BaseCompassView {

    private LevelScaleDrawer drawer;

    public HwLevelingView(Context context) {
        super(context);
        drawer = new LevelScaleDrawer(context);
    }

    public HwLevelingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawer = new LevelScaleDrawer(context);
    }

    public HwLevelingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawer = new LevelScaleDrawer(context);
    }

    public HwLevelingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        drawer = new LevelScaleDrawer(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base drawing so the rings sit on top of it.
        drawer.drawRings(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final float cx = getMeasuredWidth() / 2f;
        final float cy = getMeasuredHeight() / 2f;
        // The radius is half the dial bounds' width, not half the view, so the rings line up with
        // the base dial.
        final float radius = getDialBounds().width() / 2f;
        drawer.setCenterAndRadius(cx, cy, radius);
        drawer.setScale(getScaleFactor());
    }
}
