/*
 * Plays a spring-driven overscroll of the list: start builds a spring scroller from the velocity
 * and distances, with lower stiffness and damping when chain animation is on, and runs the first
 * frame at once. Each frame advances the spring, shifts chained items if enabled, updates the
 * overscroll for the stored direction and reposts itself until the spring settles, then signals
 * the end.
 */
package com.huawei.uikit.hwrecyclerview.widget;

/*
 * OverScroll task
 */
class HwRecyclerView$OverScrollRunnable implements Runnable {
    /**
     * recyclerView object
     */
    final HwRecyclerView recyclerView;
    private SpringFlingScroller scroller;
    private int direction;
    private boolean finished = true;

    HwRecyclerView$OverScrollRunnable(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Reset the status
     */
    final void reset() {
        finished = true;
    }

    /**
     * Whether the overscroll is finished
     *
     * @return flag whether the overscroll is finished
     */
    final boolean isFinished() {
        return finished;
    }

    protected void start(int direction, float velocity, int maxDistance,
            int initialDistance, long initStartTime) {
        // A zero velocity starts nothing and marks the run finished, so no start or end callbacks
        // fire.
        if (velocity == 0) {
            finished = true;
            return;
        }
        float stiffness = recyclerView.isChainAnimationEnabled()
                ? 200.0F
                : 228.0F;
        float dampingRatio = recyclerView.isChainAnimationEnabled()
                ? 28.0F
                : 30.0F;
        scroller = new SpringFlingScroller(stiffness, dampingRatio, maxDistance, initialDistance,
                velocity);
        scroller.shiftStartTime(initStartTime);
        finished = false;
        this.direction = direction;
        recyclerView.onOverScrollStart();
        run();
    }

    @Override
    public void run() {
        // An interruption stops the loop without calling onOverScrollEnd.
        if (finished || scroller == null || recyclerView.isOverScrollInterrupted()) {
            return;
        }
        finished = scroller.advanceFrame();
        final float position = scroller.getCurrentPosition();
        if (recyclerView.isChainAnimationEnabled()) {
            int delta;
            // direction 1 is the vertical over-scroll
            if (direction == 1) {
                float translationY = recyclerView.getTranslationY();
                // The chain offset is how far the spring moved from the current translation,
                // truncated: for example, a translation of 40 and a position of 30.6 give 9.
                delta = (int) (translationY - position);
            } else {
                float translationX = recyclerView.getTranslationX();
                delta = (int) (translationX - position);
            }
            recyclerView.applyChainOffset(delta);
        }
        recyclerView.updateOverScroll(direction, position);
        recyclerView.invalidate();
        if (!finished) {
            recyclerView.onOverScrollRunning(position);
            recyclerView.postOnAnimation(this);
        } else {
            recyclerView.onOverScrollEnd();
        }
    }
}
