package unnamed;

import java.util.Map;

/**
 * Gives the MapCollections views access to an ArrayMap's backing array and operations.
 */
class ArrayMapCollections extends MapCollections {
    final ArrayMap map;

    ArrayMapCollections(ArrayMap map) {
        this.map = map;
    }

    @Override
    protected int size() {
        return this.map.size;
    }

    @Override
    protected Object getValue(int index, int offset) {
        // Keys and values are interleaved: entry i's key is at 2i and its value at 2i+1, so index
        // 3 with offset 1 reads slot 7.
        return this.map.keyValues[(index << 1) + offset];
    }

    @Override
    protected int indexOfKey(Object key) {
        return this.map.indexOfKey(key);
    }

    @Override
    protected int indexOfValue(Object value) {
        return this.map.indexOfValue(value);
    }

    @Override
    protected Map getMap() {
        return this.map;
    }

    @Override
    protected void put(Object key, Object value) {
        this.map.put(key, value);
    }

    @Override
    protected void removeAt(int index) {
        this.map.removeAt(index);
    }

    @Override
    protected Object setValue(int index, Object value) {
        // Replaces the value in place, leaving size and key order unchanged.
        int valueIndex = (index << 1) + 1;
        Object[] keyValues = this.map.keyValues;
        Object oldValue = keyValues[valueIndex];
        keyValues[valueIndex] = value;
        return oldValue;
    }

    @Override
    protected void clear() {
        this.map.clear();
    }
}
