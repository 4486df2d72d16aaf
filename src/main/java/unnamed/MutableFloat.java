package unnamed;

/**
 * Holder of a mutable float value.
 */
public final class MutableFloat {
    /**
     * The initializer is always overwritten by the constructor.
     */
    private float value = 0.0f;

    /**
     * Constructs a wrapper for the specified value.
     * value The value to store
     */
    public MutableFloat(float value) {
        this.value = value;
    }

    /**
     * Returns the value of this MutableFloat.
     * value The value of the MutableFloat.
     */
    public float getValue() {
        return value;
    }

    /**
     * Sets the value of this MutableFloat.
     * value The new value of the MutableFloat.
     */
    public void setValue(float value) {
        // Plain field write with no synchronization; threads sharing an instance must coordinate
        // themselves.
        this.value = value;
    }
}
