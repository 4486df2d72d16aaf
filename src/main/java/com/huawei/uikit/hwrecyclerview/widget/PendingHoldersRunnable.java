/*
 * Starts the add animation for each holder in one queued batch, then empties the batch and removes
 * it from additionsList. In animationMode 3, each holder goes to HwDefaultItemAnimator.access$900
 * with false and a null list. In any other mode it goes to access$700. Clearing waits until after
 * the loop, so the iterator stays valid.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

class PendingHoldersRunnable implements Runnable {
    final HwDefaultItemAnimator itemAnimator;

    final List holders;

    PendingHoldersRunnable(HwDefaultItemAnimator itemAnimator, List holders) {
        this.itemAnimator = itemAnimator;
        this.holders = holders;
    }

    @Override
    public void run() {
        Iterator iterator = this.holders.iterator();
        while(iterator.hasNext()) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)iterator.next();
            if (this.itemAnimator.animationMode == 3) {
                HwDefaultItemAnimator.access$900(this.itemAnimator, holder, false, null);
            } else {
                HwDefaultItemAnimator.access$700(this.itemAnimator, holder);
            }
        }
        this.holders.clear();
        this.itemAnimator.additionsList.remove(this.holders);
    }
}
