/*
 * Handles a remove animation that runs alongside a separate Animator and the item animator's
 * shared removeAnimator field. Start calls dispatchRemoveStarting. Cancel cancels the held
 * animator and, when set, removeAnimator, then clears that field. End also clears removeAnimator,
 * detaches itself and resets alpha and scale to 1. It then calls dispatchRemoveFinished, removes
 * the holder from removeAnimations and calls dispatchFinishedWhenDone.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

class RemoveAnimatorSetListener extends AnimatorListenerAdapter {
    final HwDefaultItemAnimator itemAnimator;

    final RecyclerView.ViewHolder holder;

    final Animator animator;

    final ViewPropertyAnimator animate;

    final View view;

    RemoveAnimatorSetListener(HwDefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, Animator animator, ViewPropertyAnimator animate, View view) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.animator = animator;
        this.animate = animate;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.itemAnimator.dispatchRemoveStarting(this.holder);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.animator.cancel();
        if (this.itemAnimator.removeAnimator != null) {
            this.itemAnimator.removeAnimator.cancel();
            this.itemAnimator.removeAnimator = null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The shared field is nulled on every end, so a later cancel does not act on an animator
        // that already finished.
        this.itemAnimator.removeAnimator = null;
        this.animate.setListener(null);
        this.view.setAlpha(1.0F);
        this.view.setScaleX(1.0F);
        this.view.setScaleY(1.0F);
        this.itemAnimator.dispatchRemoveFinished(this.holder);
        this.itemAnimator.removeAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }
}
