package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/**
 * Hands the outcome of a font request to its callback on the callback's handler.
 */
class Dispatcher
{
    private final FontRequestCallback callback;
    private final Handler handler;

    Dispatcher(FontRequestCallback callback, Handler handler)
    {
        this.callback = callback;
        this.handler = handler;
    }

    void onTypefaceRetrieved(Typeface typeface)
    {
        handler.post(new TypefaceApplyRunnable(this, callback, typeface));
    }

    void onTypefaceRequestFailed(int reason)
    {
        handler.post(new IntApplyRunnable(this, callback, reason));
    }
}
