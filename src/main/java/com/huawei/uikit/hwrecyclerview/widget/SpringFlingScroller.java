/*
 * Runs a spring-model fling in a frame shifted by offset. After snap(0), the spring targets
 * endPosition - offset, and positions read back have offset added. advanceFrame turns the time
 * elapsed since mStartTime into seconds and updates velocity and position. It returns true once
 * the base class reports equilibrium, and then it snaps to the end position with zero velocity.
 * shiftStartTime moves the start earlier, so the curve jumps ahead.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.view.animation.AnimationUtils;

import unnamed.ComparisonTolerance;

/**
 * SpringFlingScroller drives a fling with a spring model, and a threshold value is set to ensure that the
 * animation ends quickly.
 */

class SpringFlingScroller extends ComparisonTolerance {
    // The speed threshold determines the speed at which the spring friction animation ends．
    private static final float DEFAULT_THRESHOLD = 0.001f;

    /**
     * Passed to setValueThreshold, alongside DEFAULT_THRESHOLD, which is given to the base
     * constructor.
     */
    private static final float VALUE_THRESHOLD = 1f;

    private static final float MILLIS_PER_SECOND = 1000.0f;

    private static final long UNSET_TIME = -1;

    private float offset;

    private float currentPosition;

    private float velocity = 0.0f;

    private long mStartTime;

    SpringFlingScroller(float stiffness, float dampingRatio, float distance, float endPosition, float velocity) {
        super(stiffness, dampingRatio, DEFAULT_THRESHOLD);
        offset = distance;
        currentPosition = distance;
        this.velocity = velocity;
        setValueThreshold(VALUE_THRESHOLD);
        snap(0);
        // Example: a distance of 300 and an endPosition of 1000 make the spring run from 0 toward
        // 700, and advanceFrame adds 300 back, so reported positions move from 300 toward 1000.
        setEndPosition(endPosition - offset, velocity, UNSET_TIME);
        mStartTime = AnimationUtils.currentAnimationTimeMillis();
    }

    float getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Subtracting makes later frames see more elapsed time; for example, a delta of 16 adds 0.016
     * s to every subsequent frame.
     */
    public void shiftStartTime(long deltaTime) {
        mStartTime -= deltaTime;
    }

    float getCurrentVelocity() {
        return velocity;
    }

    public boolean advanceFrame() {
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        float time = (currentTime - mStartTime) / MILLIS_PER_SECOND;
        velocity = getVelocity(time);
        currentPosition = getPosition(time) + offset;
        if (isAtEquilibrium(currentPosition - offset, velocity)) {
            currentPosition = getEndPosition()+ offset;
            velocity = 0.0f;
            return true;
        }
        return false;
    }
}
