/*
 * On each frame of a delete ValueAnimator, copies the animated float to each started entry of the
 * recycler view's deleteAnimators list. It sets the value as the alpha of the entry's itemView
 * when one is present, then passes it to HwRecyclerView.DeleteAnimator.access$700. Entries whose
 * started flag is false are skipped.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.ValueAnimator;
import android.util.Log;

/**
 * This class used to update the alpha of {@link HwRecyclerView} items in the delete {@link ValueAnimator}
 */
class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HwRecyclerView recyclerView;

    AlphaUpdateListener(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (valueAnimator == null) {
            Log.e("HwRecyclerView", "getAlphaListener: onAnimationUpdate: animation is null");
            return;
        }
        // The cast assumes the animator produces Float values; any other value type throws
        // ClassCastException here.
        final float animatedValue = (float) valueAnimator.getAnimatedValue();
        // The size is read once, so entries appended during this loop are not visited until the
        // next frame.
        int deleteAnimatorListSize = this.recyclerView.deleteAnimators.size();
        for (int i = 0; i < deleteAnimatorListSize; i++) {
            HwRecyclerView.DeleteAnimator deleteAnimator =
                    (HwRecyclerView.DeleteAnimator) this.recyclerView.deleteAnimators.get(i);
            if (!deleteAnimator.started) {
                continue;
            }
            if (deleteAnimator.itemView != null) {
                deleteAnimator.itemView.setAlpha(animatedValue);
            }
            HwRecyclerView.DeleteAnimator.access$700(deleteAnimator, animatedValue);
        }
    }
}
