/*
 * Tracks the recycler view's scrolling to drive an over-fling. Each onScrolled records the latest
 * dx and dy, adds dy to scrolledDistanceY and calls updateScrollState. When the state goes from
 * settling to idle, it passes the last deltas and the OverScroller to HwRecyclerView.access$900.
 * That call is skipped if a scrollAnimator is running, the layout manager is missing, overscroll
 * is disabled for a scrollable axis, the scroller is null or overFlingDisabled is set.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.util.Log;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

class ScrollStateListener extends RecyclerView.OnScrollListener {
    final HwRecyclerView recyclerView;

    private int scrollState = 0;
    /**
     * These hold only the latest frame's deltas, not a total, so the values passed at idle are the
     * final step of the settle.
     */
    private int scrollDx = 0;
    private int scrollDy = 0;

    ScrollStateListener(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // Once the list is back at the top, the accumulated vertical distance starts again from zero.
        if (!this.recyclerView.canScrollVertically(-1)) {
            this.recyclerView.scrolledDistanceY = 0;
        }
        // The previous state is kept so that only the settling-to-idle transition, an animated
        // settle coming to rest, triggers the checks below.
        int lastScrollState = this.scrollState;
        this.scrollState = state;
        if (lastScrollState == RecyclerView.SCROLL_STATE_SETTLING && state == RecyclerView.SCROLL_STATE_IDLE) {
            if (this.recyclerView.scrollAnimator != null && this.recyclerView.scrollAnimator.isRunning()) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager == null) {
                Log.e("HwRecyclerView", "onScrollStateChanged: call getLayoutManager failed");
                return;
            }
            if (layoutManager.canScrollVertically() && !this.recyclerView.isVerticalOverScrollEnabled()) {
                return;
            }
            if (layoutManager.canScrollHorizontally() && !this.recyclerView.isHorizontalOverScrollEnabled()) {
                return;
            }
            OverScroller scroller = this.recyclerView.getOverScroller();
            if (scroller == null) {
                return;
            }
            if (!this.recyclerView.overFlingDisabled) {
                HwRecyclerView.access$900(this.recyclerView, scroller, this.scrollDx, this.scrollDy, 0L);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.scrollDx = dx;
        this.scrollDy = dy;
        this.recyclerView.scrolledDistanceY += dy;
        this.recyclerView.updateScrollState();
    }
}
