/*
 * Runs each queued ChangeInfo in one batch through HwDefaultItemAnimator.access$1000, then empties
 * the batch and removes it from the animator's changesList. The batch is cleared only after the
 * loop, so the list is never changed while its iterator is in use.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import java.util.Iterator;
import java.util.List;

class PendingChangesRunnable implements Runnable {
    final HwDefaultItemAnimator itemAnimator;

    final List changes;

    PendingChangesRunnable(HwDefaultItemAnimator itemAnimator, List changes) {
        this.itemAnimator = itemAnimator;
        this.changes = changes;
    }

    @Override
    public void run() {
        Iterator iterator = this.changes.iterator();

        while(iterator.hasNext()) {
            HwDefaultItemAnimator.ChangeInfo change = (HwDefaultItemAnimator.ChangeInfo)iterator.next();
            HwDefaultItemAnimator.access$1000(this.itemAnimator, change);
        }

        this.changes.clear();
        this.itemAnimator.changesList.remove(this.changes);
    }
}
