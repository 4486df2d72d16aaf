package unnamed;

import android.graphics.Typeface;

/**
 * Runnable that hands a loaded typeface to a font callback when it runs.
 */
class TypefaceApplyRunnable implements Runnable
{
    final FontCallback owner;
    final Typeface typeface;

    /**
     * Only the callback and the typeface are kept; the dispatcher argument is not stored.
     */
    TypefaceApplyRunnable(Dispatcher dispatcher, FontCallback callback, Typeface typeface)
    {
        owner = callback;
        this.typeface = typeface;
    }

    public void run()
    {
        owner.onFontLoaded(typeface);
    }
}
