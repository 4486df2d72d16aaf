/*
 * When an animation ends and visibleItemInfos has entries, this restores every entry. It then
 * calls onBindViewHolder with the stored adapter over positions 0 through size minus one. A null
 * or empty list leaves everything untouched.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.N;

class VisibleItemsAnimationEndListener extends AnimatorListenerAdapter {
    final HwRecyclerView recyclerView;
    N adapter;

    VisibleItemsAnimationEndListener(HwRecyclerView recyclerView, N adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (recyclerView.visibleItemInfos == null || recyclerView.visibleItemInfos.size() == 0) {
            return;
        }

        recyclerView.getFirstVisibleView();
        int size = recyclerView.visibleItemInfos.size();
        for (int i = 0; i < size; ++i) {
            recyclerView.visibleItemInfos.get(i).restore();
        }
        // The range comes from the list size, so four entries bind positions 0 to 3.
        recyclerView.onBindViewHolder(adapter, 0, size - 1, false);
    }
}
