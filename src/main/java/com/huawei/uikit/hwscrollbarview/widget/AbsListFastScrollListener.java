/*
 * Turns fast-scroll callbacks from the scrollbar into movement of the wrapped AbsListView by
 * passing dx, dy and velocity unchanged to HwScrollbarHelper.scrollBy.
 */
package com.huawei.uikit.hwscrollbarview.widget;

import android.widget.AbsListView;

/**
 * fast scroll listener for AbsListView
 */
final class AbsListFastScrollListener implements HwScrollbarView.OnFastScrollListener {
    final AbsListView listView;

    AbsListFastScrollListener(AbsListView listView) {
        this.listView = listView;
    }

    @Override
    public void onFastScrollChanged(int dx, int dy, float velocity) {
        HwScrollbarHelper.scrollBy(listView, dx, dy, velocity);
    }
}
