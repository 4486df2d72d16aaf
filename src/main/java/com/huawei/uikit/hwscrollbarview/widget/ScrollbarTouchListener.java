/*
 * Lets the scrollbar either swallow a touch or watch it while the view's normal handling goes on.
 */
package com.huawei.uikit.hwscrollbarview.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * touch listener for scrollbar
 */
class ScrollbarTouchListener implements View.OnTouchListener {
    final HwScrollbarView scrollbarView;

    ScrollbarTouchListener(HwScrollbarView scrollbarView) {
        this.scrollbarView = scrollbarView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the event before processTouchEvent runs. Returning false
        // afterwards lets the view still handle the event.
        if (scrollbarView.shouldConsumeTouch()) {
            return true;
        }
        scrollbarView.processTouchEvent(event);
        return false;
    }
}
