package com.huawei.uikit.hwscrollbarview.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * fast scroll listener for RecyclerView
 */
final class RecyclerFastScrollListener implements HwScrollbarView.OnFastScrollListener {
    final RecyclerView recyclerView;

    RecyclerFastScrollListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onFastScrollChanged(int dx, int dy, float velocity) {
        // small distances are scrolled directly, larger ones go through the helper
        int minDy = HwScrollbarHelper.getSmoothScrollThreshold(recyclerView);
        // Only the size of dy is tested, and dx never decides the path. With a threshold of 40, dy
        // -30 jumps at once and dy 40 animates.
        if (Math.abs(dy) < minDy) {
            recyclerView.scrollBy(dx, dy);
        } else {
            HwScrollbarHelper.smoothScrollBy(recyclerView, dx, dy, velocity);
        }
    }
}
