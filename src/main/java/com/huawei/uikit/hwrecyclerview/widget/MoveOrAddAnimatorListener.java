/*
 * Serves both move and add animations, chosen by isMove, for an item driven by a separate Animator
 * as well as its ViewPropertyAnimator. Start and end call the matching HwDefaultItemAnimator
 * dispatch methods. End also removes the holder from moveAnimations or addAnimations and then
 * calls dispatchFinishedWhenDone. On cancel it cancels the held animator and, for moves, each
 * animator in pendingMoves, then resets the view's alpha and both scales to 1.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

class MoveOrAddAnimatorListener extends AnimatorListenerAdapter {
    final HwDefaultItemAnimator itemAnimator;

    final RecyclerView.ViewHolder holder;

    final Animator animator;

    final boolean isMove;

    /**
     * A raw list whose elements are cast to Animator on cancel. It may be null and is read only
     * when isMove is true.
     */
    final List pendingMoves;

    final View view;

    final ViewPropertyAnimator animate;

    MoveOrAddAnimatorListener(HwDefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, Animator animator, boolean isMove,
            List pendingMoves, View view, ViewPropertyAnimator animate) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.animator = animator;
        this.isMove = isMove;
        this.pendingMoves = pendingMoves;
        this.view = view;
        this.animate = animate;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if(this.isMove) {
            this.itemAnimator.dispatchMoveStarting(this.holder);
        } else {
            this.itemAnimator.dispatchAddStarting(this.holder);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // The paired animator is cancelled before alpha and scale are reset below, so it cannot
        // keep changing the view after that reset.
        this.animator.cancel();
        if(this.isMove && this.pendingMoves != null){
            Iterator iterator = this.pendingMoves.iterator();
            while(iterator.hasNext()) {
                Animator temp = (Animator)iterator.next();
                temp.cancel();
            }
        }

        this.view.setAlpha(1.0F);
        this.view.setScaleX(1.0F);
        this.view.setScaleY(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animate.setListener(null);
        if(this.isMove) {
            this.itemAnimator.dispatchMoveFinished(this.holder);
            this.itemAnimator.moveAnimations.remove(this.holder);
            this.itemAnimator.dispatchFinishedWhenDone();
        } else {
            this.itemAnimator.dispatchAddFinished(this.holder);
            this.itemAnimator.addAnimations.remove(this.holder);
            this.itemAnimator.dispatchFinishedWhenDone();
        }
    }
}
