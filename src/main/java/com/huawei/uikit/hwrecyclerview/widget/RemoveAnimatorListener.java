/*
 * Reports one item's remove animation to HwDefaultItemAnimator. Start calls
 * dispatchRemoveStarting. On end it detaches itself, restores alpha to 1, calls
 * dispatchRemoveFinished, drops the holder from removeAnimations and calls
 * dispatchFinishedWhenDone.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

class RemoveAnimatorListener extends AnimatorListenerAdapter {
    final HwDefaultItemAnimator itemAnimator;

    final RecyclerView.ViewHolder holder;

    final ViewPropertyAnimator animate;

    final View view;

    RemoveAnimatorListener(HwDefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, ViewPropertyAnimator animate, View view) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.animate = animate;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.itemAnimator.dispatchRemoveStarting(this.holder);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animate.setListener(null);
        // Alpha is restored before dispatchRemoveFinished, so the view is fully opaque by the time
        // the finish is reported.
        this.view.setAlpha(1.0F);
        this.itemAnimator.dispatchRemoveFinished(this.holder);
        this.itemAnimator.removeAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }
}
