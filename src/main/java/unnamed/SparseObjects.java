/*
 * Maps int keys to objects through two parallel arrays kept sorted by key and searched with
 * ArrayUtils.binarySearch. put appends directly when the key exceeds the current largest and
 * otherwise defers to insert, which shifts later entries right. A DELETED sentinel value is read
 * as absent by get and overwritten in place by insert. Array sizes on growth come from
 * ArrayUtils.idealIntArraySize.
 */
package unnamed;

public class SparseObjects
implements Cloneable {
    private static final Object DELETED = new Object();
    private int size;
    private int[] keys;
    private Object[] values;

    public SparseObjects() {
        // Starting capacity is whatever idealIntArraySize gives for 10 entries.
        int capacity = ArrayUtils.idealIntArraySize(10);
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    @Override
    public String toString() {
        if (this.size() <= 0) {
            return "{}";
        }
        // Preallocates about 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = 0;
        while (i < this.size) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            Object value = this.valueAt(i);
            // A map stored inside itself prints as "(this Map)" so toString does not recurse
            // without end.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
            ++i;
        }
        sb.append('}');
        return sb.toString();
    }

    public void put(int key, Object value) {
        int count = this.size;
        // A key not above the last one, including an equal key, goes through insert so order holds
        // and an existing key is overwritten.
        if (count != 0 && key <= this.keys[count - 1]) {
            this.insert(key, value);
            return;
        }
        // Grows only on this append path; existing entries keep their indices.
        if (count >= this.keys.length) {
            int capacity = ArrayUtils.idealIntArraySize(count + 1);
            int[] newKeys = new int[capacity];
            Object[] newValues = new Object[capacity];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[count] = key;
        this.values[count] = value;
        this.size = count + 1;
    }

    /**
     * Nulls stored values so they can be garbage collected; keys stay in the array but are ignored
     * once size is 0.
     */
    public void clear() {
        int count = this.size;
        Object[] values = this.values;
        int i = 0;
        while (i < count) {
            values[i] = null;
            ++i;
        }
        this.size = 0;
    }

    /**
     * Clones both arrays so the copy can change independently, while the stored objects themselves
     * are shared.
     */
    @Override
    public SparseObjects clone() {
        try {
            SparseObjects copy = (SparseObjects)super.clone();
            copy.keys = (int[])this.keys.clone();
            copy.values = (Object[])this.values.clone();
            return copy;
        }
        catch (CloneNotSupportedException e) {
            // Unreachable in practice, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns fallback when the key is absent or its slot holds DELETED.
     */
    public Object get(int key, Object fallback) {
        int index = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object[] values = this.values;
            if (values[index] != DELETED) {
                return values[index];
            }
        }
        return fallback;
    }

    /**
     * Index accessors expect 0 to size - 1 and read the arrays without checking size.
     */
    public int keyAt(int index) {
        return this.keys[index];
    }

    public void insert(int key, Object value) {
        int index = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
        } else {
            // A negative search result is the complement of the insertion point. For keys [2, 5,
            // 9] and key 7, insertAt is 2: 9 moves to index 3, 7 lands at 2, and size becomes 4.
            int insertAt = ~index;
            if (insertAt < this.size) {
                Object[] values = this.values;
                // A DELETED entry at the insertion point is overwritten in place, keeping order
                // without shifting.
                if (values[insertAt] == DELETED) {
                    this.keys[insertAt] = key;
                    values[insertAt] = value;
                    return;
                }
            }
            if (this.size >= this.keys.length) {
                int capacity = ArrayUtils.idealIntArraySize(this.size + 1);
                int[] newKeys = new int[capacity];
                Object[] newValues = new Object[capacity];
                int[] oldKeys = this.keys;
                System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
                Object[] oldValues = this.values;
                System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            int moveCount = this.size - insertAt;
            if (moveCount != 0) {
                int[] keys = this.keys;
                System.arraycopy(keys, insertAt, keys, insertAt + 1, moveCount);
                Object[] values = this.values;
                System.arraycopy(values, insertAt, values, insertAt + 1, this.size - insertAt);
            }
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            ++this.size;
        }
    }

    public int size() {
        return this.size;
    }

    public Object valueAt(int index) {
        return this.values[index];
    }
}
