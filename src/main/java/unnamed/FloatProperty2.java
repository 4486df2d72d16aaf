package unnamed;

/**
 * A float property of a view: getValue and setValue hand on to get and set.
 */
abstract class FloatProperty2 extends FloatProperty3 {
    FloatProperty2(String name, Object unused) {
        super(name);
    }

    public abstract float get(Object view);

    public abstract void set(Object view, float value);

    @Override
    public float getValue(Object target) {
        return get(target);
    }

    @Override
    public void setValue(Object target, float value) {
        set(target, value);
    }
}
