/*
 * On each frame of the delete height animation, shrinks each started entry in the recycler view's
 * deleteAnimators list. The animated fraction times maxOffset gives an offset. Once that offset
 * passes baseOffset, the remaining height is baseOffset + originalHeight - offset. That height
 * goes to HwRecyclerView.DeleteAnimator.access$500 with a running heightRemaining value, which
 * each call returns and the next call receives. After the loop, deleteAnimationCallback runs if it
 * is set.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.ValueAnimator;
import android.util.Log;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HwRecyclerView recyclerView;

    HeightUpdateListener(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (valueAnimator == null) {
            Log.e("HwRecyclerView", "getHeightListener: onAnimationUpdate: animation is null");
            return;
        }
        final float animatedValue = (float) valueAnimator.getAnimatedValue();
        int heightRemaining = 0;
        int deleteAnimatorListSize = this.recyclerView.deleteAnimators.size();
        for (int i = 0; i < deleteAnimatorListSize; i++) {
            HwRecyclerView.DeleteAnimator deleteAnimator =
                    (HwRecyclerView.DeleteAnimator) this.recyclerView.deleteAnimators.get(i);
            if (!deleteAnimator.started) {
                continue;
            }

            // Entries with a non-positive maxOffset or originalHeight are logged and skipped on
            // every frame, so their height is never touched.
            if (deleteAnimator.maxOffset <= 0 || deleteAnimator.originalHeight <= 0) {
                Log.e("HwRecyclerView", "getHeightListener: mHeightTotal or mHeightOriginal is invalid.");
                continue;
            }

            // Example: maxOffset 200 and animatedValue 0.5 give offset 100. With baseOffset 20 and
            // originalHeight 60, the height is 20 + 60 - 100 = -20, so the zero branch below runs.
            final int offset = (int) (deleteAnimator.maxOffset * animatedValue);
            if (offset <= deleteAnimator.baseOffset) {
                continue;
            }
            if (deleteAnimator.itemView != null) {
                final int rectHeight = deleteAnimator.baseOffset + deleteAnimator.originalHeight - offset;
                // At or below zero, access$500 receives 0, and only while currentHeight is still
                // positive.
                if (rectHeight <= 0) {
                    if (deleteAnimator.currentHeight > 0) {
                        heightRemaining = HwRecyclerView.DeleteAnimator.access$500(deleteAnimator, 0, heightRemaining);
                    }
                    continue;
                }
                heightRemaining = HwRecyclerView.DeleteAnimator.access$500(deleteAnimator, rectHeight, heightRemaining);
            } else {
                Log.e("HwRecyclerView", "getHeightListener: view is null.");
            }
        }
        if (this.recyclerView.deleteAnimationCallback != null) {
            this.recyclerView.deleteAnimationCallback.run();
        }
    }
}
