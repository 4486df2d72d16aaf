package unnamed;

/**
 * Runs work off and on the main thread.
 */
public abstract class BaseThreadHost {
    public abstract boolean isMainThread();
}
