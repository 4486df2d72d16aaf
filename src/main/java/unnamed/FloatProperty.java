/*
 * Abstract float getter and setter applied to any object node.
 */
package unnamed;

public abstract class FloatProperty {

  public FloatProperty(String name) {}

  public abstract float getValue(Object node);

  public abstract void setValue(Object node, float value);
}
