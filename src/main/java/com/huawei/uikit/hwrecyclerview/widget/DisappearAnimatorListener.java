/*
 * Runs when the disappear animation ends. It walks the recycler view's visibleItemInfos and takes
 * each marked drawable back off its overlay, clearing the mark. It then finishes the delete
 * animation and reports success. If the list is null, it finishes and reports failure instead.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView.DeleteAnimator;

class DisappearAnimatorListener extends AnimatorListenerAdapter {
    final HwRecyclerView recyclerView;

    DisappearAnimatorListener(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null list cannot be cleaned up, so the delete is ended here with a false result.
        if (recyclerView.visibleItemInfos == null) {
            Log.e("HwRecyclerView", "getDisappearAnimatorListener: onAnimationEnd: mVisibleItemInfos is null");
            recyclerView.finishDeleteAnimation();
            recyclerView.deleteResultCallBack.notifyResult(false);
            return;
        }
        int size = recyclerView.visibleItemInfos.size();
        int i = 0;
        while (i < size) {
            DeleteAnimator runningAnimation = recyclerView.visibleItemInfos.get(i);
            if (runningAnimation.overlayAdded) {
                if (runningAnimation.overlay != null && runningAnimation.overlayDrawable != null) {
                    runningAnimation.overlay.remove(runningAnimation.overlayDrawable);
                } else {
                    Log.w("HwRecyclerView", "getDisappearAnimatorListener: onAnimationEnd:"
                            + " mViewOverlay/mAnimDrawable is null.");
                }
                // The flag is cleared even when the overlay or drawable is missing, so the update
                // listener stops touching this entry.
                runningAnimation.overlayAdded = false;
            }
            ++i;
        }
        // The finish call comes before the result notification, the same order used on every path
        // of the delete callback.
        recyclerView.finishDeleteAnimation();
        recyclerView.deleteResultCallBack.notifyResult(true);
    }
}
