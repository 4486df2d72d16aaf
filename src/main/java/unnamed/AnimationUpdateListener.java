/*
 * Receives an animated widget's current value and stage on updates.
 */
package unnamed;

public interface AnimationUpdateListener {
    /**
     * 动画更新监听
     */
    void onAnimationUpdate(AnimatedWidget animatedWidget, float value, float stage);
}
