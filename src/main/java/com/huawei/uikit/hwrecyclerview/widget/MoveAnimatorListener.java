/*
 * Tracks one item's move animation for HwDefaultItemAnimator. Start calls dispatchMoveStarting.
 * Cancel resets translation on each axis that moved. End detaches the listener, calls
 * dispatchMoveFinished, drops the holder from moveAnimations and calls dispatchFinishedWhenDone.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

class MoveAnimatorListener extends AnimatorListenerAdapter {
    final HwDefaultItemAnimator itemAnimator;

    final RecyclerView.ViewHolder holder;

    final int deltaX;

    final View view;

    final int deltaY;

    final ViewPropertyAnimator animate;

    MoveAnimatorListener(HwDefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animate) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animate = animate;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.itemAnimator.dispatchMoveStarting(this.holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only axes with a non-zero delta are reset. For example, a purely vertical move with
        // deltaX 0 and deltaY 48 leaves translationX as it is.
        if (this.deltaX != 0) {
            this.view.setTranslationX(0);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Detaching first stops a later animation on this view's reused ViewPropertyAnimator from
        // calling back into this listener.
        this.animate.setListener(null);
        this.itemAnimator.dispatchMoveFinished(this.holder);
        this.itemAnimator.moveAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }
}
