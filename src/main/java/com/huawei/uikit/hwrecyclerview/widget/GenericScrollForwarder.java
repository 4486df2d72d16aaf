/*
 * Forwards scroll deltas from HwGenericEventDetector to HwRecyclerView.performScroll and returns
 * that method's boolean to the detector unchanged.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.view.MotionEvent;

import com.huawei.uikit.hwunifiedinteract.widget.HwGenericEventDetector;

class GenericScrollForwarder implements HwGenericEventDetector.OnScrollListener {
    final HwRecyclerView recyclerView;

    GenericScrollForwarder(HwRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onScrollBy(float deltaX, float deltaY, MotionEvent motionEvent) {
        return this.recyclerView.performScroll(deltaX, deltaY);
    }
}
