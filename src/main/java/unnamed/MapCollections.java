/*
 * Abstract base for collection views over an index-based map. Subclasses supply size, lookups by
 * key and value, put, removal and value access by index, and views built on this class read and
 * write the map through those methods. It also caches entry, key and value views and provides
 * helpers for set equality, key retention and array copies.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

abstract class MapCollections {
   EntrySetView entrySet;
   KeySetView keySet;
   MapValuesView values;

   /**
    * Equal when both are the same object, or when other is a Set of the same size whose elements
    * this set all contains. If containsAll throws NullPointerException or ClassCastException, the
    * result is not equal.
    */
   public static boolean setEquals(Set set, Object other) {
      boolean equal = true;
      if (set == other) {
         return true;
      } else {
         if (other instanceof Set) {
            Set otherSet = (Set)other;

            try {
               if (set.size() != otherSet.size() || !set.containsAll(otherSet)) {
                  equal = false;
               }
            } catch (NullPointerException e) {
               return false;
            } catch (ClassCastException e) {
               return false;
            }

            return equal;
         } else {
            return false;
         }
      }
   }

   /**
    * Removes, through the key set iterator, each key the collection lacks, and returns true only
    * if the map got smaller.
    */
   public static boolean retainAllKeys(Map map, Collection collection) {
      int oldSize = map.size();
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         if (!collection.contains(iterator.next())) {
            iterator.remove();
         }
      }

      return oldSize != map.size();
   }

   protected abstract void clear();

   protected abstract Object getValue(int index, int offset);

   protected abstract Map getMap();

   protected abstract int size();

   protected abstract int indexOfKey(Object key);

   protected abstract int indexOfValue(Object value);

   protected abstract void put(Object key, Object value);

   protected abstract void removeAt(int index);

   protected abstract Object setValue(int index, Object value);

   /**
    * offset selects which part of each entry getValue returns; the values view passes 1.
    */
   public Object[] copyToArray(int offset) {
      int size = this.size();
      Object[] result = new Object[size];

      for(int i = 0; i < size; ++i) {
         result[i] = this.getValue(i, offset);
      }

      return result;
   }

   public Object[] copyToTypedArray(Object[] array, int offset) {
      int size = this.size();
      Object[] result = array;
      // A too-small array is replaced with a new one of the same component type; otherwise the
      // caller's array is filled in place.
      if (array.length < size) {
         result = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
      }

      for(int i = 0; i < size; ++i) {
         result[i] = this.getValue(i, offset);
      }

      // As with Collection.toArray, the slot after the last element is set to null when there is
      // room. A length-5 array with size 3 has index 3 nulled and index 4 left alone.
      if (result.length > size) {
         result[size] = null;
      }

      return result;
   }
}
