package com.huawei.uikit.hwrecyclerview.widget;

/**
 * This class used to provide {@link HwRecyclerView} scroll Y distance for {@link HwRollbackRuleDetector}.
 */

class ScrollYDistanceProvider implements HwRollbackRuleDetector.RollBackScrollListener {
    /**
     * Gives the rollback detector the list's vertical scroll position.
     */
    final HwRecyclerView recyclerView;

    ScrollYDistanceProvider(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getScrollYDistance() {
        // The RecyclerView's computed offset is used here, not the scrolledDistanceY total.
        return this.recyclerView.computeVerticalScrollOffset();
    }
}
