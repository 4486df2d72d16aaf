package com.huawei.uikit.hwscrollbarview.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * interface for binding HwScrollbarView with scrollable view and onScrollable view touch event
 *
 */
public interface HwScrollBind {
    /**
     * bind ListView with HwScrollbarView
     *
     * @param listView the listview to be bind, before bind, should check listview is not null
     * @param scrollbarView the HwScrollbarView to be bind, before bind, should check scrollbarView is
     * not null
     *
     */
    void bindListView(AbsListView listView, HwScrollbarView scrollbarView, boolean isRtl);

    /**
     * bind RecyclerView with HwScrollbarView
     *
     * @param recyclerView the recyclerview to be bind, before bind, should check recyclerview is
     * not null
     * @param scrollbarView the HwScrollbarView to be bind, before bind, should check scrollbarView is
     * not null
     *
     */
    void bindRecyclerView(RecyclerView recyclerView,  HwScrollbarView scrollbarView, boolean isRtl);

    /**
     * bind ScrollView with HwScrollbarView
     *
     * @param scrollView the scrollview to be bind, before bind, should check scrollView is not
     * null
     * @param scrollbarView the HwScrollbarView to be bind, before bind should check scrollbarView is not
     * null
     *
     */
    void bindScrollView(ScrollView scrollView, HwScrollbarView scrollbarView, boolean isRtl);

    /**
     * called when scrollable view get touch event
     *
     * @param view the scrollable view to get touch event, before call should check view is not null
     * @param scrollbarView the scrollbarView bind with this scrollable view, before call should
     * check scrollbarView is not null
     * @param event motion event
     */
    void onScrollableViewTouchEvent(View view, HwScrollbarView scrollbarView, MotionEvent event);
}
