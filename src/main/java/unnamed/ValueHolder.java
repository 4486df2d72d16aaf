/*
 * Holds one object reference fixed at construction and returns it from getValue.
 */
package unnamed;

public class ValueHolder
{
    private final Object value;
    
    public ValueHolder(final Object value) {
        this.value = value;
    }
    
    public Object getValue() {
        return this.value;
    }
}
