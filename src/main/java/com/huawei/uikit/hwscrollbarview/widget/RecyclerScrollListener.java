/*
 * Turns RecyclerView scroll callbacks into HwScrollbarView.onScrollChanged calls.
 * HwScrollBindBaseImpl.bindRecyclerView registers it.
 */
package com.huawei.uikit.hwscrollbarview.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * scroll listener for recyclerView
 */
class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    final HwScrollBindBaseImpl impl;
    final HwScrollbarView scrollbarView;

    RecyclerScrollListener(HwScrollBindBaseImpl impl, HwScrollbarView scrollbarView) {
        this.impl = impl;
        this.scrollbarView = scrollbarView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dx, dy and the recyclerView argument are not passed on, so the scrollbar gets only a
        // bare notification, even for a zero-delta call.
        scrollbarView.onScrollChanged();
    }
}
