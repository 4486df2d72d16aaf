/*
 * Binds scrollable views to a HwScrollbarView by telling the scrollbar its target and then
 * attaching a scroll listener that reports scroll changes back. ScrollView binding does nothing
 * here. Touch events reach the scrollbar only when every argument is non-null.
 */
package com.huawei.uikit.hwscrollbarview.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * base implementation for HwScrollBind
 *
 * @see HwScrollBind
 */
public class HwScrollBindBaseImpl implements HwScrollBind {
    @Override
    public void bindListView(AbsListView listView, HwScrollbarView scrollbarView, boolean isRtl) {
        if ((listView != null) && (scrollbarView != null)) {
            scrollbarView.setScrollableView(listView, isRtl);
            // setOnScrollListener keeps a single listener, so this replaces any scroll listener
            // the app had set on the list.
            listView.setOnScrollListener(new AbsListScrollListener(HwScrollBindBaseImpl.this, scrollbarView));
        }
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView, HwScrollbarView scrollbarView, boolean isRtl) {
        if ((recyclerView != null) && (scrollbarView != null)) {
            scrollbarView.setScrollableView(recyclerView, isRtl);
            // addOnScrollListener adds rather than replaces, so binding the same RecyclerView
            // twice registers two listeners.
            recyclerView.addOnScrollListener(new RecyclerScrollListener(HwScrollBindBaseImpl.this, scrollbarView));
        }
    }

    @Override
    public void bindScrollView(ScrollView scrollView, HwScrollbarView scrollbarView, boolean isRtl) {
        // for other api, do nothing
    }

    @Override
    public void onScrollableViewTouchEvent(View view, HwScrollbarView scrollbarView, MotionEvent event) {
        if ((view != null) && (scrollbarView != null) && (event != null)) {
            scrollbarView.onScrollableViewTouchEvent(view, event);
        }
    }
}
