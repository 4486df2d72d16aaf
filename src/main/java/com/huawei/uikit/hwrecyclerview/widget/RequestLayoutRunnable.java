/*
 * A Runnable that asks the stored RecyclerView for a new layout pass each time it runs.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import androidx.recyclerview.widget.RecyclerView;

class RequestLayoutRunnable implements Runnable {
    final HwScaleLayoutCallback callback;

    final RecyclerView view;

    RequestLayoutRunnable(HwScaleLayoutCallback callback, RecyclerView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.requestLayout();
    }
}
