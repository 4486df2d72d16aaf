/*
 * Relative layout that turns itself to a given angle and reports its position as if width and
 * height had swapped when it stands sideways. rotateTo sets the angle and onLayout caches the
 * size. The getX/getY and setX/setY overrides use both to shift coordinates by the same amount in
 * opposite directions.
 */
package com.huawei.compass.ui.baseview.rotateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.huawei.compass.R;

public class RotateRelativeLayout extends RelativeLayout
{
    /**
     * Angle in 0..359 set by rotateTo; the position offsets apply only at exactly 90 and 270.
     */
    int rotation = 0;
    int savedRotation = 0;
    int lastRotation = 0;
    /**
     * Size from the last layout, used while getWidth or getHeight still return 0.
     */
    private int lastWidth = 0;
    private int lastHeight = 0;
    boolean isRotating = false;
    long startTime = 0L;
    long duration = 0L;
    Runnable rotateTask = new RotateTask(this);
    Interpolator mInterpolator;

    public RotateRelativeLayout(Context context, AttributeSet attset)
    {
        super(context, attset);
        mInterpolator = AnimationUtils.loadInterpolator(context, R.anim.cubic_bezier_interpolator_type_a);
    }

    private int getLayoutWidth()
    {
        int w = getWidth();
        if (w == 0)
        {
            w = lastWidth;
        }
        return w;
    }

    private int getLayoutHeight()
    {
        int h = getHeight();
        if (h == 0)
        {
            h = lastHeight;
        }
        return h;
    }

    /**
     * Folds any angle into 0..359: 450 gives 90, and -90 gives (-90 + 360) % 360 = 270. It applies
     * the angle only when it differs from the last one, and turns the view by the negative of it.
     */
    public final void rotateTo(int rotation, boolean animation)
    {
        int preAngle = 0;
        if (rotation >= 0)
        {
            preAngle = rotation % 360;
        }
        else
        {
            preAngle = (rotation % 360 + 360) % 360;
        }
        if (preAngle != lastRotation)
        {
            lastRotation = preAngle;
            this.rotation = lastRotation;
            setRotation(-this.rotation);
        }
    }

    // At 90 or 270 degrees width and height swap, so the position is shifted by half their difference.
    public float getX()
    {
        float superX = super.getX();

        switch (rotation)
        {
            case 90:
            case 270:
                return superX + (getLayoutWidth() - getLayoutHeight()) / 2.0F;
            default:
                return superX;
        }
    }

    public float getY()
    {
        float superY = super.getY();

        switch (rotation)
        {
            case 90:
            case 270:
                return superY + (getLayoutHeight() - getLayoutWidth()) / 2.0F;
            default:
                return superY;
        }
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        lastWidth = getWidth();
        lastHeight = getHeight();
    }

    /**
     * Null is ignored, so a listener that has been set cannot be cleared this way.
     */
    public void setOnTouchListener(View.OnTouchListener l)
    {
        if (l != null)
        {
            super.setOnTouchListener(l);
        }
    }

    /**
     * Undoes getX's offset, so setX(getX()) leaves the view where it is. With width 200 and height
     * 100 at 90 degrees, getX adds 50 and setX subtracts 50.
     */
    public void setX(float x)
    {
        switch (rotation)
        {
            case 90:
            case 270:
                x += (getLayoutHeight() - getLayoutWidth()) / 2.0F;
                break;
        }
        super.setX(x);
    }

    /**
     * Mirrors setX for getY's offset: with the same sizes, getY subtracts 50 and setY adds it
     * back.
     */
    public void setY(float y)
    {
        switch (rotation)
        {
            case 90:
            case 270:
                y -= (getLayoutHeight() - getLayoutWidth()) / 2.0F;
                break;
        }
        super.setY(y);
    }
}
