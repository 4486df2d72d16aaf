/*
 * Restores the level view's alpha to fully opaque when its fade-in ends or is cancelled, so an
 * interrupted fade never leaves the view partly transparent. LevelInfoPage attaches a new listener
 * to each fade it starts.
 */
package com.huawei.compass.ui.page.level;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import unnamed.Logger;

class LevelInfoAnimatorListener extends AnimatorListenerAdapter {

    LevelInfoView infoView;

    /**
     * LevelInfoView Listener
     *
     * @param view LevelInfoView
     */
    public LevelInfoAnimatorListener(LevelInfoView view) {
        infoView = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Logger.info(LevelInfoPage.TAG, "setLevelInfoViewWithAnimation, onAnimationCancel");
        infoView.getView().setAlpha(1f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.info(LevelInfoPage.TAG, "setLevelInfoViewWithAnimation, onAnimationEnd");
        infoView.getView().setAlpha(1f);
    }
}
