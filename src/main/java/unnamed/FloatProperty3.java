/*
 * An abstract float getter and setter on any target object; the name is not stored.
 */
package unnamed;

public abstract class FloatProperty3 {
    public abstract float getValue(Object target);

    public abstract void setValue(Object target, float value);

    public FloatProperty3(String name) {
    }
}
