package com.huawei.uikit.hwrecyclerview.widget;

import android.view.View;

/**
 * AnimatorCallback
 */
public interface HwRecyclerView$DeleteAnimatorCallback {
    /**
     * remove the animation item
     *
     * @param item Delete animation object
     */
    void remove(Object item);

    /**
     * Get the item by view
     *
     * @param child Used to find the item's child object
     * @return Item index
     */
    int getPositionByView(View child);

    /**
     * Get item by Object
     *
     * @param item animation item object
     * @return Item index
     */
    int getItemPosition(Object item);

    /**
     * Notify the result of deleting item
     *
     * @param result Item animation state
     */
    void notifyResult(boolean result);
}
