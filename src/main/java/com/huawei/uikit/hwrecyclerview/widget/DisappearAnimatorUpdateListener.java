/*
 * Fades the overlay drawables on each frame of the disappear animation. On every frame it reads
 * the animator's current value and applies it as alpha to each visibleItemInfos entry whose
 * overlayAdded flag is set. Because of this, every drawable attached by the delete callback fades
 * in step, while entries without an overlay are left alone.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.ValueAnimator;
import android.util.Log;

import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView.DeleteAnimator;

class DisappearAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HwRecyclerView recyclerView;

    DisappearAnimatorUpdateListener(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Notifies that the animation was updated.
     *
     * @param animation The animation which was updated.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (recyclerView.visibleItemInfos == null) {
            Log.e("HwRecyclerView", "startDisappearAnimator: onAnimationUpdate: mVisibleItemInfos is null");
            return;
        }
        if (animation == null) {
            Log.e("HwRecyclerView", "addUpdateListener: onAnimationUpdate: animation is null");
            return;
        }
        // The cast needs an animator that yields Integer values, and any other value type throws
        // here. Drawable.setAlpha works on 0 to 255, so a value of 128 draws each marked drawable
        // about half transparent.
        int value = (Integer) animation.getAnimatedValue();
        int size = recyclerView.visibleItemInfos.size();
        for (int i = 0; i < size; ++i) {
            DeleteAnimator deleteAnimator = recyclerView.visibleItemInfos.get(i);
            if (deleteAnimator.overlayAdded) {
                if (deleteAnimator.overlayDrawable != null) {
                    deleteAnimator.overlayDrawable.setAlpha(value);
                } else {
                    Log.w("HwRecyclerView",
                            "startDisappearAnimator: onAnimationUpdate: mAnimDrawable is null.");
                }
            }
        }
    }
}
