/*
 * Reposts itself on each animation frame while an item is selected and scrollIfNecessary returns
 * true, calling moveIfNecessary for the selection each time. A pending scrollRunnable is removed
 * before each repost. The loop ends simply by not reposting.
 */
package com.huawei.uikit.hwrecyclerview.widget;

class PostAnimationRunnable implements Runnable {
    final HwItemTouchHelperEx helper;

    @Override
    public void run() {
        if (this.helper.selected != null && this.helper.scrollIfNecessary()) {
            if (this.helper.selected != null) {
                this.helper.moveIfNecessary(this.helper.selected);
            }

            this.helper.recyclerView.removeCallbacks(this.helper.scrollRunnable);
            this.helper.recyclerView.postOnAnimation(this);
        }
    }

    PostAnimationRunnable(HwItemTouchHelperEx helper){
        this.helper = helper;
    }
}
