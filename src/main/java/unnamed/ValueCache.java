/*
 * Adds a HashMap from each key to the Result that addEntry returns, so put, getEntry, contains and
 * findEntry look keys up by hash. put keeps the first value: a second put with the same key
 * returns the stored value and changes nothing. remove clears the key from both the chain and the
 * map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 用HashMap索引的EntryChainMap.
 *
 * 不允许相同的key有多个值。
 *
 */
public class ValueCache extends EntryChainMap {
    private HashMap cache = new HashMap();

    @Override
    public Object put(Object key, Object value) {
        Result result = (Result) this.cache.get(key);
        if (result != null) {
            return result.value;
        }
        this.cache.put(key, addEntry(key, value));
        return null;
    }

    public Map.Entry getEntry(Object key) {
        if (this.cache.containsKey(key)) {
            return ((Result) this.cache.get(key)).entry;
        }
        return null;
    }

    @Override
    protected Result findEntry(Object key) {
        return (Result) this.cache.get(key);
    }

    public boolean contains(Object key) {
        return this.cache.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
        Object obj = super.remove(key);
        this.cache.remove(key);
        return obj;
    }
}
