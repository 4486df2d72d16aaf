/*
 * Derives overscroll state from the RecyclerView's vertical translation rather than from its
 * scroll position.
 */
package com.huawei.uikit.hwscrollbarview.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * OverScroll proxy for RecyclerView
 */
final class RecyclerOverScrollProxy implements HwOverScrollProxy {
    final RecyclerView recyclerView;

    RecyclerOverScrollProxy(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The cast truncates toward zero, so a translation of 0.6 px counts as no overscroll.
     */
    private int getTranslationOffset() {
        return (int) recyclerView.getTranslationY();
    }

    @Override
    public int getOverScrollOffset() {
        // Negated, so a translation of +20 px gives an offset of -20.
        return -getTranslationOffset();
    }

    @Override
    public boolean isOverScroll() {
        return getTranslationOffset() != 0;
    }
}
