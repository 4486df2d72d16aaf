/*
 * Adapts compound-event multi-select callbacks to the handler: continuous and discrete selections
 * forward the event and return its result, ignoring the add flag, while cancel is never handled.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.view.MotionEvent;

import com.huawei.uikit.hwunifiedinteract.widget.HwCompoundEventDetector$OnMultiSelectListener;

/**
 * Multi-select listener that forwards the events to the handler
 */
class MultiSelectDelegate implements HwCompoundEventDetector$OnMultiSelectListener {
    final MultiSelectHandler delegate;

    MultiSelectDelegate(MultiSelectHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onSelectContinuous(boolean add, MotionEvent event) {
        return delegate.onMultiSelectContinuous(event);
    }

    @Override
    public boolean onSelectDiscrete(MotionEvent event) {
        return delegate.onMultiSelectDiscrete(event);
    }

    @Override
    public boolean onCancel(MotionEvent event) {
        // Returning false reports the cancel as unhandled.
        return false;
    }
}
