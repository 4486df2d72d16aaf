package unnamed;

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

    /**
     * A style of 0 means the typeface loaded; any other value is the failure reason.
     */
    void dispatch(TypefaceSpec result)
    {
        if (result.style == 0)
        {
            handler.post(new TypefaceApplyRunnable(this, callback, result.typeface));
        }
        else
        {
            handler.post(new IntApplyRunnable(this, callback, result.style));
        }
    }
}
