// Stand-in for the phone maker's uikit HwScrollbarHelper: binds a HwScrollbarView to a scrollable view.
package com.huawei.uikit.hwscrollbarview.widget;

import android.os.Build;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Picks a bind implementation by API level and wires bar drags to the scroll view; the other
 * helpers call platform scrolling directly, and velocity is never used.
 */
public final class HwScrollbarHelper {
    private static final int SMOOTH_SCROLL_THRESHOLD_DP = 40;

    private HwScrollbarHelper() {
    }

    private static HwScrollBind scrollBind() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new HwScrollBindApi23Impl() : new HwScrollBindBaseImpl();
    }

    public static void bindScrollView(ScrollView scrollView, HwScrollbarView scrollbarView) {
        if (scrollView == null || scrollbarView == null) {
            return;
        }
        boolean isRtl = scrollView.getLayoutDirection() == ScrollView.LAYOUT_DIRECTION_RTL;
        scrollBind().bindScrollView(scrollView, scrollbarView, isRtl);
        scrollbarView.setOnFastScrollListener(new ScrollViewFastScrollListener(scrollView));
        scrollbarView.setOnTouchListener(new ScrollbarTouchListener(scrollbarView));
    }

    public static void scrollBy(AbsListView listView, int dx, int dy, float velocity) {
        listView.scrollListBy(dy);
    }

    public static int getSmoothScrollThreshold(RecyclerView recyclerView) {
        return (int) (SMOOTH_SCROLL_THRESHOLD_DP * recyclerView.getResources().getDisplayMetrics().density);
    }

    public static void smoothScrollBy(RecyclerView recyclerView, int dx, int dy, float velocity) {
        recyclerView.smoothScrollBy(dx, dy);
    }
}
