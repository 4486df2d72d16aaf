/*
 * Callback taking the animated widget, a canceled flag, and a final value and velocity.
 */
package unnamed;

public interface AnimationEndListener {
    public void onAnimationEnd(AnimatedWidget widget, boolean canceled, float value, float velocity);
}
