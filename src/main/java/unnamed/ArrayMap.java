/*
 * Adds java.util.Map views on top of SimpleArrayMap. entrySet, keySet and values are each built
 * once, on first request, over a single shared ArrayMapCollections adapter, so later calls return
 * the same view objects.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import androidx.collection.SimpleArrayMap;

public class ArrayMap extends SimpleArrayMap implements Map {
    MapCollections collectWrapper;

    @Override
    public Set entrySet() {
        MapCollections collections = getCollections();
        if (collections.entrySet == null) {
            collections.entrySet = new EntrySetView(collections);
        }
        return collections.entrySet;
    }

    @Override
    public Set keySet() {
        MapCollections collections = getCollections();
        if (collections.keySet == null) {
            collections.keySet = new KeySetView(collections);
        }
        return collections.keySet;
    }

    @Override
    public Collection values() {
        MapCollections collections = getCollections();
        if (collections.values == null) {
            collections.values = new MapValuesView(collections);
        }
        return collections.values;
    }

    /**
     * The adapter is created lazily and then reused by all three views.
     */
    private MapCollections getCollections() {
        if (this.collectWrapper == null) {
            this.collectWrapper = new ArrayMapCollections(this);
        }
        return this.collectWrapper;
    }

    public boolean removeAll(Collection keysToRemove) {
        // Removal is delegated to the key set view, and its result is returned as is.
        return keySet().removeAll(keysToRemove);
    }

    @Override
    public void putAll(Map map) {
        // Capacity is grown once to the sum of both sizes. With duplicate keys this can be more
        // than needed, but it avoids repeated growth inside the loop.
        ensureCapacity(size() + map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
