/*
 * Reports the outgoing holder's half of a change animation to HwDefaultItemAnimator, passing
 * changeInfo.oldHolder with true to dispatchChangeStarting and dispatchChangeFinished. On end it
 * detaches itself and resets the view's alpha to 1 and translation to 0. It then removes oldHolder
 * from changeAnimations and calls dispatchFinishedWhenDone.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

class OldHolderChangeAnimatorListener extends AnimatorListenerAdapter {
    final HwDefaultItemAnimator itemAnimator;

    final HwDefaultItemAnimator.ChangeInfo changeInfo;

    final ViewPropertyAnimator animate;

    final View view;

    OldHolderChangeAnimatorListener(HwDefaultItemAnimator itemAnimator, HwDefaultItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator animate, View view) {
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.animate = animate;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.itemAnimator.dispatchChangeStarting(this.changeInfo.oldHolder, true);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animate.setListener(null);
        // RecyclerView reuses item views, so alpha and translation are reset before the finish is
        // reported.
        this.view.setAlpha(1.0F);
        this.view.setTranslationX(0.0F);
        this.view.setTranslationY(0.0F);
        this.itemAnimator.dispatchChangeFinished(this.changeInfo.oldHolder, true);
        this.itemAnimator.changeAnimations.remove(this.changeInfo.oldHolder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }
}
