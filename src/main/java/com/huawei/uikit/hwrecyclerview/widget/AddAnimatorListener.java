/*
 * Reports the lifecycle of one item's add animation to HwDefaultItemAnimator. Start calls
 * dispatchAddStarting. A cancel only restores full opacity. The end callback detaches itself from
 * the ViewPropertyAnimator, calls dispatchAddFinished, drops the holder from addAnimations and
 * then calls dispatchFinishedWhenDone.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

class AddAnimatorListener extends AnimatorListenerAdapter {
    final HwDefaultItemAnimator itemAnimator;

    final RecyclerView.ViewHolder holder;

    final View view;

    final ViewPropertyAnimator animate;

    AddAnimatorListener(HwDefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animate) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.view = view;
        this.animate = animate;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.itemAnimator.dispatchAddStarting(this.holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.view.setAlpha(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android reuses the view's ViewPropertyAnimator for later animations, so clearing the
        // listener first keeps this one from firing for them.
        this.animate.setListener(null);
        this.itemAnimator.dispatchAddFinished(this.holder);
        // The holder leaves addAnimations before dispatchFinishedWhenDone runs, so that call
        // already sees this animation as gone.
        this.itemAnimator.addAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }
}
