// Stand-in for the phone maker's uikit list scroll listener: refreshes the bar when the list scrolls.
package com.huawei.uikit.hwscrollbarview.widget;

import android.widget.AbsListView;

class AbsListScrollListener implements AbsListView.OnScrollListener {
    final HwScrollBindBaseImpl impl;
    final HwScrollbarView scrollbarView;

    AbsListScrollListener(HwScrollBindBaseImpl impl, HwScrollbarView scrollbarView) {
        this.impl = impl;
        this.scrollbarView = scrollbarView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        scrollbarView.onScrollChanged();
    }
}
