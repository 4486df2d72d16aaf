package unnamed;

/**
 * The source of an Observable: runs once for each subscription and emits to the given emitter. A
 * throw ends the stream with that error.
 */
public interface OnSubscribe<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
