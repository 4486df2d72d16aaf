/*
 * Scales the selected item up as the animation runs. Each frame maps the animated value v to a
 * scale of 1 + 0.05v and applies it to the callback through updateSelectedScale and to the view's
 * X and Y scale. It also turns the shadow on when a shadow engine is present. As v goes from 0 to
 * 1, the scale grows from 1.0 to 1.05.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.huawei.uikit.hwgraphiceffect.widget.HwShadowEngine;

class ShadowScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HwItemTouchHelper touchHelper;

    final HwItemTouchHelperEx.Callback callback;

    final View view;

    final HwShadowEngine shadowEngine;

    ShadowScaleUpdateListener(HwItemTouchHelper touchHelper, HwItemTouchHelperEx.Callback callback, View view, HwShadowEngine shadowEngine)
    {
        this.touchHelper = touchHelper;
        this.callback = callback;
        this.view = view;
        this.shadowEngine = shadowEngine;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (Float)animation.getAnimatedValue();
        this.callback.updateSelectedScale(1.0F + animatedValue * 0.05F);
        this.view.setScaleX(1.0F + animatedValue * 0.05F);
        this.view.setScaleY(1.0F + animatedValue * 0.05F);
        if (this.shadowEngine != null) {
            this.shadowEngine.setShadowEnabled(true);
        }
    }
}
