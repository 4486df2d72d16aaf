/*
 * Binds list, recycler and scroll views to a scrollbar through the one
 * View.setOnScrollChangeListener hook, instead of the per-type scroll listeners of the base class.
 * Touch forwarding is inherited unchanged.
 */
package com.huawei.uikit.hwscrollbarview.widget;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * implement of HwScrollBind for api 23+
 *
 * @see HwScrollBind
 * @see HwScrollBindBaseImpl
 */
public class HwScrollBindApi23Impl extends HwScrollBindBaseImpl {
    @Override
    public void bindListView(AbsListView listView, HwScrollbarView scrollbarView, boolean isRtl) {
        HwScrollBindApi23Impl.this.bindScrollableView(listView, scrollbarView, isRtl);
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView, HwScrollbarView scrollbarView, boolean isRtl) {
        HwScrollBindApi23Impl.this.bindScrollableView(recyclerView, scrollbarView, isRtl);
    }

    @Override
    public void bindScrollView(ScrollView scrollView, HwScrollbarView scrollbarView, boolean isRtl) {
        HwScrollBindApi23Impl.this.bindScrollableView(scrollView, scrollbarView, isRtl);
    }

    /**
     * All three bind methods share this path, and a null argument makes it do nothing. The
     * scrollbar learns its target first, and then the change listener is installed, replacing any
     * listener already set on that view.
     */
    private void bindScrollableView(View scrollableView, HwScrollbarView scrollbarView, boolean isRtl) {
        if ((scrollableView != null) && (scrollbarView != null)) {
            scrollbarView.setScrollableView(scrollableView, isRtl);
            scrollableView.setOnScrollChangeListener(new ApiScrollChangeListener(HwScrollBindApi23Impl.this, scrollbarView));
        }
    }
}
