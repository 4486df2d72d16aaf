/*
 * Drives one sector's line animation over 800 ms. Up to the halfway value, the drawn segment grows
 * from 0 to the full length of measure's line. It then shrinks back to lineGap, and at the final
 * value of 1 the dot is marked state 2 so onDraw draws its fixed line.
 */
package com.huawei.compass.ui.page.calibrate;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;

class DotAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final CalibrateDoeagView view;
    final ValueAnimator animator;
    final PathMeasure measure;
    final android.graphics.Path path;
    final int index;

    DotAnimatorListener(CalibrateDoeagView view, ValueAnimator animator, PathMeasure measure, android.graphics.Path path, int index) {
        this.view = view;
        this.animator = animator;
        this.measure = measure;
        this.path = path;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float val = (Float)this.animator.getAnimatedValue();
        float stop;
        if ((double)val < 0.5D) {
            stop = this.measure.getLength() * val * 2.0F;
        } else if ((double)val >= 0.5D && val < 1.0F) {
            this.path.reset();
            // E.g. length 100, lineGap 40 and val 0.75 give (100 - 40) * 0.5 + 40 = 70.
            stop = (this.measure.getLength() - this.view.lineGap) * (1.0F - (val - 0.5F) * 2.0F) + this.view.lineGap;
        } else {
            stop = 0.0F;
        }

        this.measure.getSegment(0.0F, stop, this.path, true);
        this.view.dots[this.index].setPath(this.path);
        if ((int)val == 1) {
            this.view.dots[this.index].setState(2);
        }

    }
}
