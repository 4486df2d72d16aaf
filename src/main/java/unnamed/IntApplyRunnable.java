package unnamed;

/**
 * Runnable that reports a font loading error code to a callback when it runs.
 */
class IntApplyRunnable implements Runnable
{
    final FontCallback owner;
    final int value;

    /**
     * The dispatcher argument is not stored.
     */
    IntApplyRunnable(Dispatcher dispatcher, FontCallback callback, int value)
    {
        owner = callback;
        this.value = value;
    }

    public void run()
    {
        owner.onFontError(value);
    }
}
