package com.huawei.uikit.hwrecyclerview.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0;

/**
 * Delete Animator
 */
class HwRecyclerView$DeleteAnimator {
    private static final String TAG = "HwRecyclerView";

    final HwRecyclerView recyclerView;

    View itemView;

    /**
     * Used to delete animations
     */
    Object item;

    /**
     * item index
     */
    int position;

    /**
     * item's layoutManager
     */
    androidx.recyclerview.widget.N layoutManager;

    /**
     * Animation is already running
     */
    boolean started = false;

    /**
     * delete animation has been completed
     */
    boolean finished = false;

    ViewGroupOverlay overlay;

    OverlayDrawable overlayDrawable;

    boolean wasRecyclable;

    /**
     * original height of the item view
     */
    int originalHeight = 0;

    int baseOffset = 0;

    int maxOffset = 0;

    /**
     * delete animation progress
     */
    float alpha = 1F;

    /**
     * current height
     */
    int currentHeight = 0;

    /**
     * Top of the item view at the last update
     */
    int lastTop = 0;

    boolean overlayAdded = false;

    /**
     * Construction Method
     *
     * @param recyclerView HwRecyclerView
     * @param layoutManager HwRecyclerView's layout manager
     * @param callback Callback function for finding view by position
     * @param position Position of the object to be animated
     */
    HwRecyclerView$DeleteAnimator(HwRecyclerView recyclerView, androidx.recyclerview.widget.N layoutManager,
            c0 callback, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
        if (callback != null) {
            itemView = callback.findViewByPosition(position);
        }
    }

    /**
     * Update the view height of the item to be deleted
     *
     * @param height the view height of the item to be deleted
     * @param offset The delta of the newly inserted item
     * @return delta height after updating the view height of the item to be deleted
     */
    private int updateHeight(int height, int offset) {
        // Starts from the inserted item's delta; the height given up by this item in this frame is
        // added on top.
        int newDelta = offset;
        // Keeps the previous height, so the shrink this frame is previousHeight - currentHeight, e.g. 80 to 60
        // adds 20.
        int previousHeight = currentHeight;
        currentHeight = height;
        if (itemView == null) {
            return 0;
        }
        final int top = itemView.getTop();
        // Overlay work needs both the snapshot and the parent overlay; if setItem could not create
        // either, only the layout height changes.
        if (overlay != null && overlayDrawable != null) {
            if (currentHeight > 0) {
                // On the first frame the snapshot is added and the real view hidden, so the
                // overlay shows the item while it collapses.
                if (!overlayAdded) {
                    overlay.add(overlayDrawable);
                    overlayAdded = true;
                    itemView.setAlpha(0F);
                }
                // The view moved up since the last frame, so the snapshot is shifted back by the
                // inserted delta.
                if (lastTop > top) {
                    overlayDrawable.setPosition(itemView.getLeft(), top - offset);
                } else if (lastTop < top) {
                    // The view moved down, so the snapshot is raised by this frame's shrink to
                    // keep it in place.
                    overlayDrawable.setPosition(itemView.getLeft(), previousHeight - currentHeight + top);
                } else {
                    overlayDrawable.setPosition(itemView.getLeft(), top);
                }
                // Negative as the item shrinks, e.g. original 100 and current 60 give -40.
                overlayDrawable.setOffset(0, currentHeight - originalHeight);
                newDelta += previousHeight - currentHeight;
            } else if (currentHeight == 0 && overlayAdded) {
                overlay.remove(overlayDrawable);
                overlayDrawable = null;
                newDelta += previousHeight;
            } else {
                Log.e(TAG, "invalid height");
            }
        }
        if (currentHeight == 0) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
            // Saved so that a later restore gives back the holder's own recyclable state.
            wasRecyclable = viewHolder.isRecyclable();
            viewHolder.setIsRecyclable(false);
        }

        // Saved so the next frame can tell which way the view moved.
        lastTop = top;
        itemView.getLayoutParams().height = currentHeight;
        itemView.requestLayout();
        return newDelta;
    }

    /**
     * Snapshots the view into a bitmap. Before measuring it falls back to layout params;
     * WRAP_CONTENT and MATCH_PARENT are negative, so they give null.
     */
    private OverlayDrawable createDrawable(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0) {
            width = view.getLayoutParams().width;
        }
        if (height <= 0) {
            height = view.getLayoutParams().height;
        }
        if (width <= 0 || height <= 0) {
            Log.w(TAG, "getAnimDrawable: width or height is invalid.");
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        OverlayDrawable drawable = new OverlayDrawable(view.getResources(), bitmap,
                0);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.setPosition(view.getLeft(), view.getTop());
        return drawable;
    }

    /**
     * Features that remove all components after delete animation
     */
    void restore() {
        // Nothing to undo unless setItem received a non-null item.
        if (!started) {
            return;
        }
        if (overlayAdded && overlay != null && overlayDrawable != null) {
            overlay.remove(overlayDrawable);
        }
        if (itemView != null) {
            itemView.setAlpha(1F);
            itemView.getLayoutParams().height = originalHeight;
            itemView.requestLayout();
            if (currentHeight == 0) {
                recyclerView.getChildViewHolder(itemView).setIsRecyclable(wasRecyclable);
            }
        }
        finished = true;
    }

    private void applyProgress(float progress) {
        alpha = progress;
        // Once the height has collapsed, the item stays invisible whatever progress is passed.
        if (currentHeight == 0) {
            alpha = 0F;
        }
        if (overlayDrawable != null) {
            // Maps progress 0..1 to 0..255, e.g. 0.5 gives 127.
            overlayDrawable.setAlpha((int) (alpha * 255F));
        }
        if (itemView != null) {
            // The real view stays hidden while the snapshot draws it.
            itemView.setAlpha(overlayAdded ? 0F : alpha);
        }
    }

    private void setItem(Object item, boolean animate) {
        this.item = item;
        // Snapshot and overlay are only created when animating with a view; either may still be
        // null.
        started = item != null;
        if (itemView != null && animate) {
            overlayDrawable = createDrawable(itemView);
            overlay = getParentOverlay(itemView);
            lastTop = itemView.getTop();
        }
    }

    /**
     * Null when the view is detached or its parent is not a ViewGroup.
     */
    private ViewGroupOverlay getParentOverlay(View child) {
        ViewParent targetParent = child.getParent();
        if (targetParent == null) {
            Log.e(TAG, "getParentViewOverlay: viewParent is null");
            return null;
        }
        if (targetParent instanceof ViewGroup) {
            return ((ViewGroup) targetParent).getOverlay();
        } else {
            Log.e(TAG, "getParentViewOverlay: viewParent is not instance of ViewGroup");
            return null;
        }
    }
}
