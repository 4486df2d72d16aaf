package com.huawei.animationkit.neumorphism.view.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.huawei.animationkit.neumorphism.view.BaseView;
import com.huawei.compass.R;

/**
 * Round dial plate the compass, level and calibrate pages draw on. Its radius is the dial size in
 * pixels (MultiWindowParams.getDialScale()); the scale factor relates it to the design radius.
 */
public class BaseCompassView extends BaseView {
    private final Paint platePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dialBounds = new RectF();
    private float designRadius;
    private float radius;

    public BaseCompassView(Context context) {
        super(context);
        init(context);
    }

    public BaseCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseCompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseCompassView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        designRadius = context.getResources().getDimension(R.dimen.compass_dial_radius);
        platePaint.setStyle(Paint.Style.FILL);
        platePaint.setColor(context.getColor(R.color.compass_dial_plate));
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(context.getColor(R.color.compass_dial_rim));
        setRadius(designRadius);
    }

    /**
     * Sets the dial radius in pixels; the view asks for a square of twice that size.
     *
     * @param radius dial radius in pixels
     */
    public void setRadius(float radius) {
        if (radius <= 0.0f || radius == this.radius) {
            return;
        }
        this.radius = radius;
        setSize(radius * 2.0f, radius * 2.0f);
        rimPaint.setStrokeWidth(radius / 100.0f);
        requestLayout();
        invalidate();
    }

    /**
     * Dial circle bounds inside this view, centred on the view.
     *
     * @return the square holding the dial
     */
    public RectF getDialBounds() {
        float cx = getWidth() > 0 ? getWidth() / 2.0f : getMeasuredWidth() / 2.0f;
        float cy = getHeight() > 0 ? getHeight() / 2.0f : getMeasuredHeight() / 2.0f;
        dialBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        return dialBounds;
    }

    /**
     * Current radius over the design radius: 1 at the design size.
     *
     * @return scale factor
     */
    public float getScaleFactor() {
        return designRadius > 0.0f ? radius / designRadius : 1.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF bounds = getDialBounds();
        float half = rimPaint.getStrokeWidth() / 2.0f;
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, platePaint);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius - half, rimPaint);
    }
}
