/*
 * Smooth scroller that settles on a snap target: once the target view is found, it asks the snap
 * helper for the remaining distance and decelerates over it.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * SnapScroller
 */
class SnapScroller extends LinearSmoothScroller {
    final HwLinearSnapHelper snapHelper;

    SnapScroller(HwLinearSnapHelper snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        int densityDpi = displayMetrics.densityDpi;
        // Milliseconds per pixel: 480 dpi gives 0.625, which is also the fallback when density is
        // not positive.
        return densityDpi > 0 ? (300.0F / densityDpi)
            : 0.625F;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        if (snapHelper.mRecyclerView == null) {
            return;
        }
        int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(
            snapHelper.mRecyclerView.getLayoutManager(), targetView);
        final int dx = snapDistances[0];
        final int dy = snapDistances[1];
        // The duration comes from the longer axis, and a time of zero leaves the action unchanged.
        final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }
}
