/*
 * Holds shared static state: a per-thread slot, a map whose keys are held weakly, a lock object
 * and a zero default.
 */
package unnamed;

import java.util.WeakHashMap;

public final class CacheHolder 
{
    private static final ThreadLocal threadCache = new ThreadLocal<>();
    public static final int defaultValue = 0;
    private static final WeakHashMap<Object, Object> weakCache = new WeakHashMap<>(0);
    private static final Object lock = new Object();

}
