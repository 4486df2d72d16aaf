/*
 * Spring-driven animation of a float property that works relative to an offset. valueOffset is the
 * property value when the spring was set up, and the SpringModel simulates the distance from there
 * to the target. Each frame adds the offset back to the model's position to produce value, and the
 * run ends once the model reports equilibrium. configure prepares a run with new stiffness,
 * damping, target and velocity. reset clears target and property, returns the model to a unit
 * spring and removes the animation from the AnimationHandler.
 */
package unnamed;

/**
 * SpringAnimation
 *
 */
public class SpringAnimation extends SensorData {

    private float valueOffset = 0;
    private float targetValue = 0f;
    /**
     * Float.MAX_VALUE marks that no new target is pending; doAnimationFrame consumes any other
     * value once and restores the marker.
     */
    private float pendingTarget = Float.MAX_VALUE;

    private SpringModel springForce;

    @Override
    boolean doAnimationFrame(long frameTime) {
        // The retarget branch re-reads the property as the new offset and restarts the model from
        // the current velocity toward the new distance. For example, with the property at 30 and a
        // pending target of 100, the offset is 30, the distance 70, and value becomes model
        // position + 30. This branch evaluates half the frame time and never ends the animation.
        if (pendingTarget != Float.MAX_VALUE) {
            targetValue = pendingTarget;
            pendingTarget = Float.MAX_VALUE;

            valueOffset = property.getValue(target);

            float distance = targetValue - valueOffset;
            springForce.setEndValue(distance, velocity);

            // Reduce frame time by half.
            final FloatPair state = springForce.getState(frameTime / 2);
            value = state.first + valueOffset;
            velocity = state.second;
        } else {
            final FloatPair state = springForce.getState(frameTime);
            value = state.first + valueOffset;
            velocity = state.second;
            // Equilibrium is tested in offset-relative coordinates; on success, value snaps
            // exactly to end position plus offset, velocity is zeroed, and returning true ends the
            // run.
            if (springForce.isAtEquilibrium(value - valueOffset, velocity)) {
                value = springForce.getEndPosition() + valueOffset;
                velocity = 0f;
                return true;
            }
        }
        return false;
    }

    public SpringAnimation reset() {
        target = null;
        property = null;
        velocity = 0.0f;
        targetValue = 0.0f;
        valueOffset = 0f;

        springForce.reset();
        // The model restarts at 0 with a unit end position and zero velocity.
        springForce.snap(0.0f)
                .setEndPosition(1.0f, 0.0f, -1);

        AnimationHandler.getInstance().removeAnimation(this);
        endAnimation();
        return this;
    }

    public SpringAnimation configure(Object target,
                                     FloatProperty3 property,
                                     float stiffness,
                                     float damping,
                                     float targetValue,
                                     float velocity) {
        // initialize assigns the target and property fields read just below.
        initialize(target, property);
        this.velocity = velocity;
        this.targetValue = targetValue;

        // initialize snap value
        Object object = this.target;
        FloatProperty3 floatProperty = this.property;

        // With a target, the offset is the property's current value. Without one, a missing
        // property is replaced by a DelegatingFloatProperty over a new MutableFloat at 0, or an
        // existing property is set to 0, and the offset is 0 either way. For example, a property
        // reading 40 with targetValue 100 gives the model an end position of 60.
        if (object != null) {
            valueOffset = floatProperty.getValue(object);
        } else /* Object is null */ {
            if (floatProperty == null) /* Object is null, property is null */ {
                MutableFloat mutableFloat = new MutableFloat(0);
                this.property = new DelegatingFloatProperty(
                        this,
                        "FloatValueHolder",
                        mutableFloat);
            } else  /* Object is null, property is non-null */ {
                floatProperty.setValue(object, 0);
            }
            valueOffset = 0.0f;
        }

        springForce.reset();
        springForce.setStiffness(stiffness)
                .setDamping(damping)
                .snap(0.0f)
                .setEndPosition(targetValue - valueOffset, velocity, -1);

        return this;
    }

    public SpringAnimation(Object target, FloatProperty3 property, SpringModel springForce) {
        super(target, property);
        this.springForce = springForce;

        // init the configurable parameters
        valueOffset = property.getValue(target);

        this.springForce
                .setValueThreshold(getValueThreshold())
                .snap(0.0f);
    }

    public SpringModel getSpring() {
        return springForce;
    }
}
