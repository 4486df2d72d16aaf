package com.huawei.animationkit.neumorphism.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.Locale;

/**
 * Basic view
 *
 */
public abstract class BaseView extends View {
    /**
     * Sizes start at 0 until setSize and setShadowSize are called.
     */
    private float width;
    private float height;
    private float shadowWidth;
    private float shadowHeight;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Set the base view width and height
     *
     * @param width base view width
     * @param height base view height
     */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Set the shadow size
     *
     * @param width shadow width
     * @param height shadow height
     */
    public void setShadowSize(float width, float height) {
        this.shadowWidth = width;
        this.shadowHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view width and height need to be expanded to allow the shadow to occupy the space.
        int contentWidth = (int) (width + shadowWidth);
        // The float sum is truncated, not rounded: 100.7 plus 20.8 gives 121.
        int contentHeight = (int) (height + shadowHeight);
        Log.d(
                "BaseView",
                String.format(
                        Locale.ROOT,
                        "onMeasure, width&Shadow: %d, height&Shadow: %d",
                        contentWidth,
                        contentHeight));
        // resolveSize takes the exact size under EXACTLY and the smaller of content and limit
        // under AT_MOST, so the shadow space can be cut.
        int parentWidth = resolveSize(contentWidth, widthMeasureSpec);
        int parentHeight = resolveSize(contentHeight, heightMeasureSpec);
        // Odd results gain one pixel so both sides are even: 301 becomes 302, and 300 stays 300.
        setMeasuredDimension(parentWidth + parentWidth % 2, parentHeight + parentHeight % 2);
    }
}
