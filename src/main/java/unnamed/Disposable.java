package unnamed;

/**
 * A subscription to an Observable: once disposed, or once the stream has ended, it delivers
 * nothing more.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
