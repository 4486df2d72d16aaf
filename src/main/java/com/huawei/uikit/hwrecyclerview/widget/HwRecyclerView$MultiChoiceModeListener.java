package com.huawei.uikit.hwrecyclerview.widget;

import android.view.ActionMode;

/**
 * Listener for various state change of MultiChoiceMode.
 */
public interface HwRecyclerView$MultiChoiceModeListener extends ActionMode.Callback {
    /**
     * Notifies the callback when items are checked or unchecked.
     *
     * @param actionMode the multi-choice mode
     * @param position The index of the selected item
     * @param id The ID of the selected item
     * @param checked Whether the item is checked
     */
    void onItemCheckedStateChanged(ActionMode actionMode, int position, long id,
            boolean checked);
}
