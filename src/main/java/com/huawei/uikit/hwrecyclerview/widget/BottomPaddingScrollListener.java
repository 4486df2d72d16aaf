package com.huawei.uikit.hwrecyclerview.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the bottom padding at half the list height minus half the height of the view found at
 * the last adapter position, so that view can be scrolled up to the middle.
 */
class BottomPaddingScrollListener extends RecyclerView.OnScrollListener {
    final HwRecyclerView recyclerView;

    BottomPaddingScrollListener(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemNum = layoutManager.getItemCount();
        if (itemNum < 1) {
            return;
        }
        View endItem = layoutManager.findViewByPosition(itemNum - 1);
        if (endItem != null) {
            int endItemHeight = endItem.getHeight();
            // For example, a 1000 px tall list and a 200 px tall view give 500 - 100 = 400 px of
            // bottom padding.
            int newPadding = (int) (this.recyclerView.getHeight() * 0.5f - endItemHeight * 0.5f);
            // Padding is only set when it changes, and the old value is saved in
            // previousPaddingBottom first.
            if (this.recyclerView.getPaddingBottom() != newPadding) {
                this.recyclerView.previousPaddingBottom = this.recyclerView.getPaddingBottom();
                this.recyclerView.setPadding(this.recyclerView.getPaddingLeft(), this.recyclerView.getPaddingTop(),
                        this.recyclerView.getPaddingRight(), newPadding);
            }
        }
    }
}
