package com.huawei.compass.ui.baseview.rotateview;

import android.view.animation.AnimationUtils;

/**
 * One frame of the layout's rotation: turns it from savedRotation towards rotation along the
 * interpolator, and posts itself again until duration has passed.
 */
class RotateTask implements Runnable
{
    private final RotateRelativeLayout layout;

    RotateTask(RotateRelativeLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void run()
    {
        if (!layout.isRotating)
        {
            return;
        }
        long elapsed = AnimationUtils.currentAnimationTimeMillis() - layout.startTime;
        if (elapsed >= layout.duration)
        {
            layout.isRotating = false;
            layout.setRotation(-layout.rotation);
            return;
        }
        float fraction = layout.mInterpolator.getInterpolation(elapsed / (float) layout.duration);
        layout.setRotation(-(layout.savedRotation + (layout.rotation - layout.savedRotation) * fraction));
        layout.postOnAnimation(this);
    }
}
