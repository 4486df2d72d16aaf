/*
 * Decides whether deleted items need a fade-out and starts it when they do. When the item animator
 * calls it, it first unregisters itself from that animator. It gives up and reports failure when
 * no last visible position was recorded or when the delete list is empty. Otherwise it attaches
 * each fully transparent, not-yet-started item's drawable to that item's overlay and marks it. It
 * then either finishes at once with a success result or returns the recycler view's disappear
 * animator.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.Animator;
import android.util.Log;
import android.view.View;

import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView.DeleteAnimator;

import java.util.List;

class DeleteDisappearCallBack implements HwDefaultItemAnimator.ItemDeleteCallBack {
    final HwRecyclerView recyclerView;
    final HwDefaultItemAnimator animator;
    final List deleteItemInfos;

    DeleteDisappearCallBack(HwRecyclerView recyclerView, HwDefaultItemAnimator animator,
            final List deleteItemInfos) {
        this.recyclerView = recyclerView;
        this.animator = animator;
        this.deleteItemInfos = deleteItemInfos;
    }

    @Override
    public Animator playDisappearAnimator() {
        // The callback is cleared before any early return, so every path out of this method leaves
        // the animator without this callback.
        animator.setItemDeleteCallBack(null);
        // A negative position means no last visible item was recorded, so the delete is ended and
        // reported as failed.
        if (recyclerView.lastVisiblePosForDelete < 0) {
            Log.w("HwRecyclerView", "setDeleteAnimatorInfoCallBack: mLastVisiblePosForDelete is size is 0");
            recyclerView.finishDeleteAnimation();
            recyclerView.deleteResultCallBack.notifyResult(false);
            return null;
        }
        if (deleteItemInfos == null || deleteItemInfos.size() == 0) {
            Log.w("HwRecyclerView", "setDeleteAnimatorInfoCallBack: size of deleteItemInfos is 0");
            recyclerView.finishDeleteAnimation();
            recyclerView.deleteResultCallBack.notifyResult(false);
            return null;
        }

        // This counts overlays attached in this pass, and the count alone decides whether a
        // disappear animation runs.
        int addedOverlay = 0;
        int deleteSize = deleteItemInfos.size();
        for (int i = 0; i < deleteSize; ++i) {
            DeleteAnimator deleteAnimator = (DeleteAnimator)deleteItemInfos.get(i);
            // Entries whose animation already started are skipped, so their overlays are not added
            // twice.
            if (deleteAnimator.started) {
                continue;
            }
            View item = deleteAnimator.itemView;
            if (item == null) {
                continue;
            }
            // Show the item's drawable in the overlay while the item itself is fully transparent.
            if (item.getAlpha() == 0 && deleteAnimator.overlay != null && deleteAnimator.overlayDrawable != null) {
                deleteAnimator.overlay.add(deleteAnimator.overlayDrawable);
                // The overlayAdded flag is what the disappear update and end listeners check to
                // fade this drawable and later remove it.
                deleteAnimator.overlayAdded = true;
                ++addedOverlay;
            }
        }

        // For example, if three deleted items all still have alpha above 0, the count stays 0, so
        // the delete finishes at once and reports success with nothing to animate.
        if (addedOverlay <= 0) {
            recyclerView.finishDeleteAnimation();
            recyclerView.deleteResultCallBack.notifyResult(true);
            return null;
        }
        return recyclerView.startDisappearAnimator();
    }
}
