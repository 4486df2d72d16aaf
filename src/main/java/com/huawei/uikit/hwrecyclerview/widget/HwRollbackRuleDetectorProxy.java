package com.huawei.uikit.hwrecyclerview.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Provides an agent to detect the rollback gesture
 */
public class HwRollbackRuleDetectorProxy {
    private HwRollbackRuleDetector detector;

    /**
     * Construct a HwRollBackRuleDetectorProxy object
     *
     * @param onRollBackListener rollback listener
     */
    public HwRollbackRuleDetectorProxy(HwRollbackRuleDetector$RollBackScrollListener onRollBackListener) {
        // The detector is created here and never replaced, so every call below reaches it.
        detector = new HwRollbackRuleDetector(onRollBackListener);
    }

    /**
     * Agent touch event, it is necessary to distribute touch events to proxy
     *
     * @param event touch event
     */
    public void onTouchEvent(MotionEvent event) {
        if (detector != null) {
            detector.onTouchEvent(event);
        }
    }

    /**
     * The agent starts the rollback gesture detection
     *
     * @param fragmentRoot Fragment root View
     */
    public void start(View fragmentRoot) {
        if (detector != null) {
            detector.start(fragmentRoot);
        }
    }

    /**
     * The agent stopped the rollback gesture detection and no longer detected the rollback gesture
     */
    public void stop() {
        if (detector != null) {
            detector.stop();
        }
    }

    /**
     * Agent send broadcast
     */
    public void postScrollUsedEvent() {
        if (detector != null) {
            // The action string is passed through unchanged.
            detector.postEvent("com.huawei.control.intent.action.RollBackUsedEvent");
        }
    }
}
