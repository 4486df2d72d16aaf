/*
 * A Runnable that passes the stored Typeface to the callback's onTypefaceRetrieved when run; the
 * dispatcher argument is accepted but not stored.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

class TypefaceApplyRunnable implements Runnable
{
    final FontRequestCallback owner;
    final Typeface typeface;

    TypefaceApplyRunnable(Dispatcher dispatcher, FontRequestCallback callback, Typeface typeface)
    {
        owner = callback;
        this.typeface = typeface;
    }

    public void run()
    {
        owner.onTypefaceRetrieved(typeface);
    }
}
