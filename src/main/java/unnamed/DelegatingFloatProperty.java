/*
 * Float property that ignores the object it is given and reads and writes a MutableFloat holder,
 * so a spring can animate a bare value with no target.
 */
package unnamed;

/**
 * a property of a float-type target object.
 */
class DelegatingFloatProperty extends FloatProperty3 {
    final MutableFloat holder;

    /**
     * The animation argument is not kept; only the name and the holder are used.
     */
    DelegatingFloatProperty(SpringAnimation springAnimation, String str, MutableFloat holder) {
        super(str);
        this.holder = holder;
    }

    @Override
    public float getValue(Object object) {
        return holder.getValue();
    }

    @Override
    public void setValue(Object object, float value) {
        holder.setValue(value);
    }
}
