/*
 * Scrolls the list vertically by a fixed distance on every animation frame until stopped: start
 * cancels any pending callback, stores the distance and posts itself, and run reposts itself after
 * each linear smooth scroll.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.view.animation.LinearInterpolator;

/*
 * Auto scroll
 */
class HwRecyclerView$AutoScrollRunnable implements Runnable {
    final HwRecyclerView recyclerView;
    private int scrollDistance;

    HwRecyclerView$AutoScrollRunnable(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Stop auto scroll
     */
    protected void stop() {
        recyclerView.removeCallbacks(this);
    }

    /**
     * Start Auto Scroll
     *
     * @param distance Scroll distance
     */
    protected void start(int distance) {
        stop();
        scrollDistance = distance;
        recyclerView.postOnAnimation(this);
    }

    @Override
    public void run() {
        recyclerView.smoothScrollBy(0, scrollDistance, new LinearInterpolator());
        // Reposting keeps the loop alive, so only stop ends it.
        recyclerView.postOnAnimation(this);
    }
}
