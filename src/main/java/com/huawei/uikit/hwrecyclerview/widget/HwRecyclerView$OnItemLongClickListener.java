package com.huawei.uikit.hwrecyclerview.widget;

import android.view.View;

/**
 * This interface uses the default mode of the {@link HwRecyclerView}
 * For multi-selection mode, {@link HwRecyclerView$MultiChoiceModeListener} is recommended
 *
 * @deprecated Used with {@link HwRecyclerView}. The application should use it carefully.
 */
@Deprecated
public interface HwRecyclerView$OnItemLongClickListener {
    /**
     * the method called when the item is long clicked
     *
     * @param view Long clicked item view
     * @param position the position of item
     * @param id Adapter Id of Item
     * @return {@code true} if the click was handled or {@code false}
     */
    boolean onItemLongClick(View view, int position, long id);
}
