package unnamed;

/**
 * Receives what an Observable's source emits: values, then at most one error or completion.
 */
public interface ObservableEmitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
