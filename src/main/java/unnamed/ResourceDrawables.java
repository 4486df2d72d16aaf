/*
 * Exposes getDrawable, which passes the context and resource id to an appcompat helper and returns
 * its drawable. The class also holds a ThreadLocal, an empty WeakHashMap and a lock object, all
 * created once at class load.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.WeakHashMap;

@SuppressLint({ "RestrictedAPI" })
public final class ResourceDrawables
{
    public static final int NONE = 0;
    private static final ThreadLocal threadLocalCache;
    private static final WeakHashMap drawableCache;
    private static final Object cacheLock;
    
    // The result comes entirely from the appcompat helper call.
    public static Drawable getDrawable(final Context context, final int n) {
        return androidx.appcompat.widget.h0.c().e(context, n);
    }
    
    static {
        threadLocalCache = new ThreadLocal();
        drawableCache = new WeakHashMap(0);
        cacheLock = new Object();
    }
}
