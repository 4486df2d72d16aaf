/*
 * Adapts an ArrayMap to MapCollections by forwarding each index-based read and write straight to
 * the map. As a result, the views that ArrayMap builds on this adapter read and change that map
 * directly.
 */
package unnamed;

import java.util.Map;

class ArrayMapCollections extends MapCollections {
    final ArrayMap map;

    ArrayMapCollections(ArrayMap map) {
        this.map = map;
    }

    @Override
    protected int size() {
        return this.map.size();
    }

    @Override
    protected Object getValue(int index, int offset) {
        // Offset 0 reads entry index's key, offset 1 its value.
        return offset == 0 ? this.map.keyAt(index) : this.map.valueAt(index);
    }

    @Override
    protected int indexOfKey(Object key) {
        return this.map.indexOfKey(key);
    }

    @Override
    protected int indexOfValue(Object value) {
        // Linear scan that returns the first index whose value matches according to
        // ArrayUtils.objectsEqual, or -1 when no value matches.
        for (int i = 0; i < this.map.size(); i++) {
            if (ArrayUtils.objectsEqual(this.map.valueAt(i), value)) {
                return i;
            }
        }
        return -1;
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
        return this.map.setValueAt(index, value);
    }

    @Override
    protected void clear() {
        this.map.clear();
    }
}
