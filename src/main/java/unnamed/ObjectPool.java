/*
 * Fixed-capacity stack of reusable objects: release pushes an instance, and acquire pops the most
 * recently released one.
 */
package unnamed;

public class ObjectPool {
   private final Object[] pool;
   private int size;

   /**
    * An identity scan rejects an instance already in the pool with IllegalStateException. When
    * every slot is full, the instance is not kept and false is returned; with capacity 2 holding a
    * and b, release(c) returns false.
    */
   public boolean release(Object instance) {
      boolean inPool = false;
      int i = 0;

      while(true) {
         if (i >= this.size) {
            break;
         }

         if (this.pool[i] == instance) {
            inPool = true;
            break;
         }

         ++i;
      }

      if (!inPool) {
         Object[] pool = this.pool;
         int size = this.size;
         if (size < pool.length) {
            pool[size] = instance;
            this.size = size + 1;
            return true;
         } else {
            return false;
         }
      } else {
         throw new IllegalStateException("Already in the pool!");
      }
   }

   public ObjectPool(int maxPoolSize) {
      if (maxPoolSize <= 0) {
         throw new IllegalArgumentException("The max pool size must be > 0");
      } else {
         Object[] pool = new Object[maxPoolSize];
         this.pool = pool;
      }
   }

   /**
    * Returns null when empty. The vacated slot is cleared, so the pool keeps no reference to
    * handed-out objects.
    */
   public Object acquire() {
      int size = this.size;
      if (size > 0) {
         int last = size - 1;
         Object[] pool = this.pool;
         Object instance = pool[last];
         pool[last] = null;
         this.size = size - 1;
         return instance;
      } else {
         return null;
      }
   }
}
