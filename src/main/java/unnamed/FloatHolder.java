package unnamed;

/**
 * A mutable float box. Everyone holding the same instance sees the value last passed to setValue.
 */
public final class FloatHolder {
  private float value = 0.0f;

    /**
     * Creates a new <code>FloatHolder</code> wrapping the float
     * <code>value</code> argument.
     *
     * @param value the value to be wrapped.
     */
    public FloatHolder(float value) {
        this.value = value;
    }
    /**
     * Returns the wrapped float value.
     *
     * @return the wrapped float value
     */
    public float getValue() {
    return this.value;
    }
    /**
     * Sets the wrapped <code>float</code> value.
     *
     * @param value the new float value to wrap.
     */
    public void setValue(float value) {
    this.value = value;
    }
}
