/*
 * Moves the wrapped ScrollView with a smooth scroll when the scrollbar reports a fast scroll.
 */
package com.huawei.uikit.hwscrollbarview.widget;

import android.widget.ScrollView;

/**
 * fast scroll listener for ScrollView
 */
final class ScrollViewFastScrollListener implements HwScrollbarView.OnFastScrollListener {
    final ScrollView scrollView;

    ScrollViewFastScrollListener(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onFastScrollChanged(int dx, int dy, float velocity) {
        // velocity is dropped, because ScrollView.smoothScrollBy animates over its own duration.
        scrollView.smoothScrollBy(dx, dy);
    }
}
