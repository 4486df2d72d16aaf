/*
 * Live Set view of a MapCollections' keys, which are column 0. Single lookups and removals go
 * through indexOfKey and removeAt, while bulk checks and removals go through the Map from getMap.
 * Iteration uses a MapIterator over column 0. Adding is unsupported, and clear empties the backing
 * map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class KeySetView implements Set {
	final MapCollections map;

	public boolean add(Object obj) {
		throw new UnsupportedOperationException();
	}

	public boolean addAll(Collection collection) {
		throw new UnsupportedOperationException();
	}

	public void clear() {
		map.clear();
	}

	public boolean contains(Object obj) {
		return map.indexOfKey(obj) >= 0;
	}

	public boolean containsAll(Collection collection) {
		Map map1 = map.getMap();
		Iterator iterator = collection.iterator();
		do {
			if (!iterator.hasNext()) {
				return true;
			}
			if (!map1.containsKey(iterator.next())) {
				return false;
			}
		} while (true);
	}

	public boolean equals(Object obj) {
		return MapCollections.setEquals(this, obj);
	}

	public int hashCode() {
		int i = 0;
		// The hash is the sum of key hashes, with null counting as 0, as the Set hash rule
		// requires.
		for (int j = map.size() - 1; j >= 0; j--) {
			Object obj = map.getValue(j, 0);
			int k;
			if (obj == null) {
				k = 0;
			} else {
				k = obj.hashCode();
			}
			i += k;
		}

		return i;
	}

	public boolean isEmpty() {
		return map.size() == 0;
	}

	public Iterator iterator() {
		return new MapIterator(map, 0);
	}

	public boolean remove(Object obj) {
		// A negative index means the key is absent, so nothing is removed.
		int i = map.indexOfKey(obj);
		if (i >= 0) {
			map.removeAt(i);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeAll(Collection collection) {
		Map map1 = map.getMap();
		int i = map1.size();
		Object obj;
		for (Iterator iterator = collection.iterator(); iterator.hasNext(); map1.remove(obj)) {
			obj = iterator.next();
		}

		// True when at least one key was removed, judged by the backing map's size changing.
		return i != map1.size();
	}

	public boolean retainAll(Collection collection) {
		return MapCollections.retainAllKeys(map.getMap(), collection);
	}

	public int size() {
		return map.size();
	}

	public Object[] toArray() {
		return map.copyToArray(0);
	}

	public Object[] toArray(Object aobj[]) {
		return map.copyToTypedArray(aobj, 0);
	}

	KeySetView(MapCollections mapCollections) {
		map = mapCollections;
	}
}
