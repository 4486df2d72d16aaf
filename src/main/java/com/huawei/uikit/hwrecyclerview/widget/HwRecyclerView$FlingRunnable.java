/*
 * Drives a vertical fling frame by frame from the list's shared scroller, passing each frame's
 * scroll delta through nested scrolling while watching a linked view. start records the velocity
 * and start time and runs the first frame at once, and run advances the scroller, calls
 * performScroll and reposts itself while the scroller is still moving. When the nested scroll is
 * taken while the linked view reports state 0 with negative velocity or state 2 with positive
 * velocity, the fling is handed to completeScroll, sometimes after reporting an overscroll. stop
 * clears the shared flinging flag and last position.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.OverScroller;

/**
 * Scroll the task of recyclerView
 */
class HwRecyclerView$FlingRunnable implements Runnable {
    final HwRecyclerView recyclerView;

    private static final int STATE_IDLE = 0;

    private static final int STATE_FLING = 1;

    private static final int STATE_OVERSCROLL = 2;

    private final int[] consumed = new int[2];

    private int state = STATE_IDLE;

    private boolean finished = true;
    private long startTime = 0L;

    private int velocity;

    private static final int STATE_SETTLE = 2;

    private int overScrollDistance;

    HwRecyclerView$FlingRunnable(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Stop sliding operation
     */
    final void stop() {
        recyclerView.stopNestedScroll();
        recyclerView.flinging = false;
        state = STATE_IDLE;
        // Reset so the next fling measures its first delta from zero.
        recyclerView.lastScrollY = 0;
        finished = true;
    }

    /**
     * Whether the fling is finished
     *
     * @return Is it over
     */
    final boolean isFinished() {
        return finished;
    }

    private void performScroll() {
        long time = AnimationUtils.currentAnimationTimeMillis();
        // Recorded only while the field is still zero, so later frames keep the first measured
        // elapsed time.
        if (recyclerView.flingElapsed == 0 && time != startTime) {
            recyclerView.flingElapsed = time - startTime;
        }
        int y = recyclerView.scroller.getCurrY();
        int dy = y - recyclerView.lastScrollY;
        recyclerView.lastScrollY = y;
        // Both being zero means the scroller sits at position 0 and did not move, so there is
        // nothing to dispatch.
        if (dy == 0 && recyclerView.lastScrollY == 0) {
            return;
        }
        // Linked view height before dispatch, compared with the height after it to see how much
        // the nested scroll changed it.
        int screenHeight = recyclerView.linkedView.linkedViewHeight();
        recyclerView.startNestedScroll(View.SCROLL_AXIS_VERTICAL, 0);
        if (recyclerView.dispatchNestedPreScroll(0, dy, consumed, null, 0)) {
            dy -= consumed[1];
        }
        if (dy == 0) {
            return;
        }
        if (recyclerView.dispatchNestedScroll(0, 0, 0, dy, null, 0)) {
            int curVelocity = (int) recyclerView.scroller.getCurrVelocity();
            int linkedViewState = recyclerView.linkedView.linkedViewState();
            if (curVelocity > 0 && ((linkedViewState == 0 && velocity < 0)
                || (linkedViewState == 2 && velocity > 0))) {
                // Height change plus this frame's delta: for example, 500 before, 480 after and a
                // dy of 10 give -10, which is treated as an overscroll of 10 pixels.
                int overscrollY = recyclerView.linkedView.linkedViewHeight() - screenHeight + dy;
                overScrollDistance = overscrollY;
                if (overscrollY < 0) {
                    state = STATE_OVERSCROLL;
                    run();
                    return;
                } else {
                    recyclerView.completeScroll(recyclerView.scroller, 0, velocity,
                        recyclerView.flingElapsed);
                    stop();
                }
            }
        }
    }

    void start(OverScroller scroller, int velocityY) {
        velocity = velocityY;
        state = STATE_FLING;
        finished = false;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        run();
    }

    @Override
    public void run() {
        if (finished) {
            return;
        }
        if (recyclerView.linkedView == null) {
            stop();
            return;
        }
        // Entered from performScroll in the same frame, this reports the overscroll size and then
        // finishes the scroll with the stored velocity.
        if (overScrollDistance < 0 && state == STATE_OVERSCROLL) {
            recyclerView.onOverScrollRunning(Math.abs(overScrollDistance));
            recyclerView.completeScroll(recyclerView.scroller, 0, velocity,
                recyclerView.flingElapsed);
            stop();
            overScrollDistance = 0;
            return;
        }
        if (recyclerView.scroller.computeScrollOffset()) {
            performScroll();
            if (!recyclerView.scroller.isFinished()) {
                recyclerView.postOnAnimation(this);
                return;
            }
        }
        stop();
    }
}
