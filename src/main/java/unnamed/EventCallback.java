/*
 * Listener with two methods: one receives a ConstraintWidget together with EventData, and
 * onFinished takes no arguments.
 */
package unnamed;

public interface EventCallback {
    void onEvent(ConstraintWidget target, EventData event);

    void onFinished();
}
