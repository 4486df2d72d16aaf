/*
 * Walks either the keys or the values of a MapCollections by index, from 0 up to the size taken
 * when the iterator was made. Removal goes through the map's removeAt.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks one column of a MapCollections: offset 0 gives the keys, 1 the values.
 */
final class MapIterator implements Iterator {
    private final MapCollections map;
    private final int offset;
    private int size;
    private int index;
    private boolean canRemove;

    MapIterator(MapCollections map, int offset) {
        this.map = map;
        this.offset = offset;
        this.size = map.size();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = map.getValue(index, offset);
        index++;
        canRemove = true;
        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // Index and size both drop by one, so the walk stays within the shrunken count and next
        // reads the same index again. Example: three entries, one next (index 1), remove gives
        // index 0, size 2 and removeAt(0). The map is sized once at construction, so only removals
        // made here are tracked.
        index--;
        size--;
        canRemove = false;
        map.removeAt(index);
    }
}
