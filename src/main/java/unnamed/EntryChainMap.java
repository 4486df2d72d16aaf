/*
 * Ordered map kept as a doubly linked list of HOST_WIDGET_1 entries between head and tail, in
 * insertion order. Lookups walk the list comparing keys with equals, so findEntry, put and remove
 * take linear time. Every iterator handed out is registered in a weak map, so remove can tell each
 * live one about the entry before unlinking it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public class EntryChainMap<K, V> implements Iterable<Map.Entry<K, V>>
{
  HOST_WIDGET_1 head;
  private HOST_WIDGET_1 tail;
  /**
   * Weak keys let iterators no longer referenced elsewhere drop out without being unregistered;
   * the Boolean values are unused markers.
   */
  private WeakHashMap<ResultListener<Entry<K, V>>, Boolean> iterators = new WeakHashMap<>();
  private int count = 0;

  public EntryChainMap() {
  }

  /**
   * Equal means the same count and pairwise equal entries in list order, so the same pairs
   * inserted in a different order compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EntryChainMap)) {
      return false;
    }
    EntryChainMap other = (EntryChainMap) o;
    if (this.count != other.count) {
      return false;
    }
    Iterator<Entry<K, V>> i1 = this.iterator();
    Iterator<Entry<K, V>> i2 = other.iterator();
    while (i1.hasNext() && i2.hasNext()) {
      Entry e1 = i1.next();
      Entry e2 = i2.next();
      if (e1 == null && e2 != null || e1 != null && !e1.equals(e2)) {
        return false;
      }
    }
    return i1.hasNext() || i2.hasNext() ? false : true;
  }

  /**
   * Walks from tail to head, the reverse of iterator().
   */
  public Iterator<Entry<K, V>> keyIterator() {
    BackwardIterator k = new BackwardIterator(this.tail, this.head);
    this.iterators.put(k, Boolean.valueOf(false));
    return k;
  }

  public Entry<K, V> firstEntry() {
    return this.head;
  }

  protected HOST_WIDGET_1 findEntry(Object key) {
    HOST_WIDGET_1 e = this.head;
    while (e != null && !e.key.equals(key)) {
      e = e.next;
    }
    return e;
  }

  public Iterator<Entry<K, V>> entryIterator() {
    ChainIterator e = new ChainIterator(this);
    this.iterators.put(e, Boolean.valueOf(false));
    return e;
  }

  public Entry<K, V> lastEntry() {
    return this.tail;
  }

  /**
   * Appends unconditionally and counts the entry; duplicate keys are not checked here, which put
   * does before calling it.
   */
  protected HOST_WIDGET_1 addEntry(K key, V value) {
    HOST_WIDGET_1 e = new HOST_WIDGET_1(key, value);
    this.count++;
    if (this.tail == null) {
      this.head = e;
    } else {
      this.tail.next = e;
      e.prev = this.tail;
    }
    this.tail = e;
    return e;
  }

  /**
   * An existing key keeps its old value. Example: put("a", 1) then put("a", 2) returns 1, and "a"
   * still maps to 1.
   */
  public V put(K key, V value) {
    HOST_WIDGET_1 entry = this.findEntry(key);
    if (entry != null) {
      return (V) (entry).value;
    } else {
      this.addEntry(key, value);
      return null;
    }
  }

  /**
   * Each registered iterator is notified while the entry's prev and next links are still intact.
   * The links are nulled only after the neighbours are rejoined; head or tail move when the entry
   * was at an end.
   */
  public V remove(Object key) {
    HOST_WIDGET_1 entry = this.findEntry(key);
    if (entry == null) {
      return null;
    } else {
      --this.count;
      if (!this.iterators.isEmpty()) {
        for (ResultListener<Entry<K, V>> it : this.iterators.keySet()) {
          it.onResult(entry);
        }
      }
      HOST_WIDGET_1 prev = entry.prev;
      HOST_WIDGET_1 n = entry.next;
      if (prev != null) {
        prev.next = n;
      } else {
        this.head = n;
      }
      if (entry.next != null) {
        entry.next.prev = prev;
      } else {
        this.tail = prev;
      }
      entry.next = null;
      entry.prev = null;
      return (V) (entry).value;
    }
  }

  /**
   * Sum of the entries' hash codes, matching equals for maps with equal entries; like every full
   * walk here, it registers a fresh iterator.
   */
  @Override
  public int hashCode() {
    int h = 0;
    for (Iterator<Entry<K, V>> i = this.iterator(); i.hasNext(); h += i.next().hashCode()) {
    }
    return h;
  }

  @Override
  public Iterator<Entry<K, V>> iterator() {
    ForwardIterator it = new ForwardIterator(this.head, this.tail);
    this.iterators.put(it, Boolean.valueOf(false));
    return it;
  }

  public int size() {
    return this.count;
  }

  @Override
  public String toString() {
    StringBuilder res = StringUtils.of("[");
    for (Iterator<Entry<K, V>> i = this.iterator(); i.hasNext(); ) {
      res.append(i.next().toString());
      if (i.hasNext()) {
        res.append(", ");
      }
    }
    res.append("]");
    return res.toString();
  }
}
