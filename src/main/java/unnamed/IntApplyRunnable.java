/*
 * A Runnable that, when run, reports a failed font request to the stored callback with the saved
 * int code; the dispatcher argument is not kept.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

class IntApplyRunnable implements Runnable
{
    final FontRequestCallback owner;
    final int value;

    IntApplyRunnable(Dispatcher dispatcher, FontRequestCallback callback, int value)
    {
        owner = callback;
        this.value = value;
    }

    public void run()
    {
        owner.onTypefaceRequestFailed(value);
    }
}
