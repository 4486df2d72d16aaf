/*
 * Collection view of a map's values, reading and writing through the MapCollections methods with
 * offset 1. Adding is unsupported, while clear, remove, removeAll and retainAll change the
 * underlying map. Iteration uses a MapIterator over the same map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

final class MapValuesView implements Collection {
   final MapCollections map;

   MapValuesView(MapCollections map) {
      this.map = map;
   }

   @Override
   public boolean add(Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void clear() {
      this.map.clear();
   }

   @Override
   public boolean contains(Object value) {
      boolean found;
      // Matches through indexOfValue, so the lookup rules and cost come from the map
      // implementation.
      if (this.map.indexOfValue(value) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public boolean containsAll(Collection collection) {
      // Stops at the first element not found; an empty collection gives true.
      Iterator iterator = collection.iterator();

      Object element;
      do {
         if (!iterator.hasNext()) {
            return true;
         }

         element = iterator.next();
      } while(this.contains(element));

      return false;
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      if (this.map.size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public Iterator iterator() {
      return new MapIterator(this.map, 1);
   }

   @Override
   public boolean remove(Object value) {
      // Only the single entry found by indexOfValue is removed, even if the value occurs under
      // several keys.
      int index = this.map.indexOfValue(value);
      if (index >= 0) {
         this.map.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean removeAll(Collection collection) {
      int size = this.map.size();
      boolean changed = false;

      for(int i = 0; i < size; i++) {
         if (collection.contains(this.map.getValue(i, 1))) {
            this.map.removeAt(i);
            // After a removal the same index is checked again and the bound shrinks by one. The
            // following entries are still visited, and the loop does not read past the new size.
            i--;
            size--;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public boolean retainAll(Collection collection) {
      int size = this.map.size();
      boolean changed = false;

      for(int i = 0; i < size; i++) {
         // The same scan as removeAll with the test inverted: entries whose value the collection
         // lacks are removed.
         if (!collection.contains(this.map.getValue(i, 1))) {
            this.map.removeAt(i);
            i--;
            size--;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public int size() {
      return this.map.size();
   }

   @Override
   public Object[] toArray() {
      return this.map.copyToArray(1);
   }

   @Override
   public Object[] toArray(Object[] array) {
      return this.map.copyToTypedArray(array, 1);
   }
}
