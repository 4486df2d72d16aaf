package com.huawei.uikit.hwrecyclerview.widget;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Static helpers for scrollbar extent, offset and range. A missing child, no children or state.getItemCount()
 * of 0 all give 0.
 */
class ScrollMetrics {
    private ScrollMetrics() {
    }

    /**
     * Compute scroll extent, offset and range.
     */

    static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild,
            RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the extent is a count of positions, for example positions 3
            // and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        final int extend = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
        // The extent is capped at orientationHelper.getTotalSpace().
        return Math.min(orientationHelper.getTotalSpace(), extend);
    }


    static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild,
            RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }

        // Min and max make the result the same whichever child has the smaller position.
        final int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        final int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // When reverseLayout is set, counting starts from the far end. For example, with state.getItemCount()
        // of 20 and a max position of 7 there are 12 items before.
        final int itemsBefore = reverseLayout
                ? Math.max(0, state.getItemCount() - maxPosition - 1)
                : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        final int laidOutArea = Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild));
        // Adding 1 means the span counts both ends and is never zero, so the division below is
        // safe.
        final int laidOutRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        // Items before are scaled by the average size per position, then the start child's
        // distance from getStartAfterPadding() is added.
        return Math.round(itemsBefore * ((float) laidOutArea / laidOutRange)
                + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
    }

    static int computeScrollRange(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild,
            RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        // The average size per position times state.getItemCount(). For example, 500 over a span of 5 times
        // 20 gives 2000.
        final int extend = (int) ((float) (orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))
                / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)
                * state.getItemCount());
        return extend;
    }
}
