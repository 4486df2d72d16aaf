/*
 * Iterates a MapCollections by position and serves as its own Map.Entry. next advances index and
 * returns this same object, so each entry read reflects the current index rather than a snapshot.
 * The key comes from getValue(index, 0) and the value from getValue(index, 1). The entry methods
 * throw until next has been called, and again after remove. remove deletes the current slot and
 * steps index and end back by one, so the following next returns to that position.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

final class EntryIterator implements Iterator, Map.Entry {
	final MapCollections map;
	boolean positioned;
	int end;
	int index;

	public Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		} else {
			index++;
			positioned = true;
			return this;
		}
	}

	EntryIterator(MapCollections mapCollections) {
		map = mapCollections;
		positioned = false;
		// end is the last valid index. For an empty map it is -1, so hasNext is false from the
		// start.
		end = mapCollections.size() - 1;
		index = -1;
	}

	public final boolean equals(Object obj) {
		if (!positioned) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		}
		boolean isEntry = obj instanceof Map.Entry;
		boolean equal = false;
		if (!isEntry) {
			return false;
		} else {
			Map.Entry entry = (Map.Entry) obj;
			if (ArrayUtils.objectsEqual(entry.getKey(), map.getValue(index, 0))
					&& ArrayUtils.objectsEqual(entry.getValue(),
							map.getValue(index, 1))) {
				equal = true;
			}
			return equal;
		}
	}

	public Object getKey() {
		if (!positioned) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		} else {
			return map.getValue(index, 0);
		}
	}

	public Object getValue() {
		if (!positioned) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		} else {
			return map.getValue(index, 1);
		}
	}

	public boolean hasNext() {
		return index < end;
	}

	public final int hashCode() {
		if (!positioned) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		}
		Object key = map.getValue(index, 0);
		Object value = map.getValue(index, 1);
		int keyHash;
		int valueHash;
		if (key == null) {
			keyHash = 0;
		} else {
			keyHash = key.hashCode();
		}
		if (value == null) {
			valueHash = 0;
		} else {
			valueHash = value.hashCode();
		}
		// The key and value hashes are XORed, with null counting as 0, following the Map.Entry
		// hash rule.
		return keyHash ^ valueHash;
	}

	public void remove() {
		if (!positioned) {
			throw new IllegalStateException();
		} else {
			map.removeAt(index);
			// Example: removing at index 2 of 5 entries leaves index at 1 and end at 3.
			index--;
			end--;
			positioned = false;
			return;
		}
	}

	public Object setValue(Object obj) {
		if (!positioned) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		} else {
			return map.setValue(index, obj);
		}
	}

	@Override
	public String toString() {
		return (new StringBuilder()).append(getKey()).append("=")
				.append(getValue()).toString();
	}
}
