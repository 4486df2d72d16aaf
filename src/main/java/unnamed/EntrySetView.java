/*
 * Live Set view of a MapCollections' entries with no storage of its own. size, clear and contains
 * read or change the map directly, iteration uses an EntryIterator, and equality is delegated to
 * MapCollections.setEquals. addAll puts each entry's key and value into the map. add, remove,
 * removeAll, retainAll and both toArray forms throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class EntrySetView implements Set {
	final MapCollections map;

	public boolean add(Object obj) {
		Map.Entry entry = (Map.Entry) obj;
		throw new UnsupportedOperationException();
	}

	EntrySetView(MapCollections mapCollections) {
		map = mapCollections;
	}

	public boolean addAll(Collection collection) {
		int oldSize = map.size();
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			map.put(entry.getKey(), entry.getValue());
		}
		// Reports a change only when the size changed, so an addAll that only replaces values of
		// existing keys returns false.
		return oldSize != map.size();
	}

	public void clear() {
		map.clear();
	}

	public boolean contains(Object obj) {
		if (!(obj instanceof Map.Entry)) {
			return false;
		} else {
			Map.Entry entry = (Map.Entry) obj;
			int index = map.indexOfKey(entry.getKey());
			if (index < 0) {
				return false;
			}
			// An entry is contained only when its key is found and the value stored at that index
			// equals the entry's value.
			return ArrayUtils.objectsEqual(map.getValue(index, 1), entry.getValue());
		}
	}

	public boolean containsAll(Collection collection) {
		Iterator iterator = collection.iterator();
		do {
			if (!iterator.hasNext()) {
				return true;
			}
			if (!contains(iterator.next())) {
				return false;
			}
		} while (true);
	}

	public boolean equals(Object obj) {
		return MapCollections.setEquals(this, obj);
	}

	public int hashCode() {
		int hash = 0;
		int index = map.size() - 1;
		do {
			if (index < 0) {
				return hash;
			}
			Object key = map.getValue(index, 0);
			Object value = map.getValue(index, 1);
			int valueHash = 0;
			int keyHash;
			if (key == null) {
				keyHash = 0;
			} else {
				keyHash = key.hashCode();
			}
			if (value != null) {
				valueHash = value.hashCode();
			}
			// Sums key-hash XOR value-hash over all entries, following the Set hash rule. Order
			// does not matter because addition commutes.
			hash += valueHash ^ keyHash;
			index--;
		} while (true);
	}

	public boolean isEmpty() {
		return map.size() == 0;
	}

	public Iterator iterator() {
		return new EntryIterator(map);
	}

	public boolean remove(Object obj) {
		throw new UnsupportedOperationException();
	}

	public boolean removeAll(Collection collection) {
		throw new UnsupportedOperationException();
	}

	public boolean retainAll(Collection collection) {
		throw new UnsupportedOperationException();
	}

	public int size() {
		return map.size();
	}

	public Object[] toArray() {
		throw new UnsupportedOperationException();
	}

	public Object[] toArray(Object aobj[]) {
		throw new UnsupportedOperationException();
	}
}
