package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * A small push stream. Its source runs again for each subscription and emits values, then at most
 * one error or completion; each operator wraps the stream in a new one. A source or function that
 * throws ends the stream with that error, and nothing is delivered after the end.
 */
public final class Observable<T> {
    private final OnSubscribe<T> source;

    private Observable(OnSubscribe<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> create(OnSubscribe<T> source) {
        return new Observable<>(source);
    }

    /**
     * Runs the source for one subscriber on the calling thread.
     */
    private void run(ObservableEmitter<? super T> downstream) {
        Once<T> emitter = new Once<>(downstream);
        try {
            source.subscribe(emitter);
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

    public <R> Observable<R> map(Function<? super T, ? extends R> mapper) {
        return create(emitter -> run(new Relay<T, R>(emitter) {
            @Override
            public void onNext(T value) {
                R result;
                try {
                    result = mapper.apply(value);
                } catch (Throwable e) {
                    downstream.onError(e);
                    return;
                }
                downstream.onNext(result);
            }
        }));
    }

    /**
     * Subscribes to the source on the executor's thread.
     */
    public Observable<T> subscribeOn(Executor executor) {
        return create(emitter -> executor.execute(() -> run(emitter)));
    }

    /**
     * Delivers the events on the executor's threads, one after another in their order.
     */
    public Observable<T> observeOn(Executor executor) {
        return create(emitter -> {
            Executor serial = new SerialExecutor(executor);
            run(new ObservableEmitter<T>() {
                @Override
                public void onNext(T value) {
                    serial.execute(() -> emitter.onNext(value));
                }

                @Override
                public void onError(Throwable error) {
                    serial.execute(() -> emitter.onError(error));
                }

                @Override
                public void onComplete() {
                    serial.execute(emitter::onComplete);
                }
            });
        });
    }

    /**
     * The handler gets the stream of this stream's errors, once per subscription. Each value the
     * stream it returns emits subscribes to this stream again; its error or completion ends the
     * result with that.
     */
    public Observable<T> retryWhen(Function<? super Observable<Throwable>, ? extends Observable<?>> handler) {
        return create(emitter -> {
            Retry<T> retry = new Retry<>(this, emitter);
            Observable<Throwable> errors = create(retry::setErrors);
            Observable<?> signals = handler.apply(errors);
            signals.run(new ObservableEmitter<Object>() {
                @Override
                public void onNext(Object signal) {
                    retry.subscribe();
                }

                @Override
                public void onError(Throwable error) {
                    emitter.onError(error);
                }

                @Override
                public void onComplete() {
                    emitter.onComplete();
                }
            });
            retry.subscribe();
        });
    }

    /**
     * Hands an error to the consumer before passing it on; a throw of the consumer is added to the
     * error as suppressed.
     */
    public Observable<T> doOnError(Consumer<? super Throwable> onError) {
        return create(emitter -> run(new Relay<T, T>(emitter) {
            @Override
            public void onNext(T value) {
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                try {
                    onError.accept(error);
                } catch (Throwable thrown) {
                    error.addSuppressed(thrown);
                }
                downstream.onError(error);
            }
        }));
    }

    /**
     * Subscribes and waits for the stream to end; returns its one value, or throws its error.
     */
    public T blockingSingle() {
        Blocking<T> blocking = new Blocking<>();
        run(blocking);
        try {
            blocking.done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw sneakyThrow(e);
        }
        if (blocking.error != null) {
            throw sneakyThrow(blocking.error);
        }
        if (blocking.values.size() != 1) {
            throw new NoSuchElementException("expected one value, got " + blocking.values.size());
        }
        return blocking.values.get(0);
    }

    /**
     * Subscribes; a throw of onNext ends the subscription through onError.
     */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Subscriber<T> subscriber = new Subscriber<>(onNext, onError);
        run(subscriber);
        return subscriber;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Passes events on until the first error or completion, and drops everything after it.
     */
    private static final class Once<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<? super T> downstream;

        private volatile boolean done;

        Once(ObservableEmitter<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(T value) {
            if (!done) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!done) {
                done = true;
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }

    /**
     * Passes the end of the stream on unchanged.
     */
    private abstract static class Relay<T, R> implements ObservableEmitter<T> {
        final ObservableEmitter<R> downstream;

        Relay(ObservableEmitter<R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

    /**
     * Runs tasks one at a time, in order, each on a thread of the given executor.
     */
    private static final class SerialExecutor implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        private final Executor executor;

        private Runnable active;

        SerialExecutor(Executor executor) {
            this.executor = executor;
        }

        @Override
        public synchronized void execute(Runnable task) {
            tasks.add(() -> {
                try {
                    task.run();
                } finally {
                    next();
                }
            });
            if (active == null) {
                next();
            }
        }

        private synchronized void next() {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }

    /**
     * One subscription of retryWhen: this stream's errors go to the handler's error stream.
     */
    private static final class Retry<T> {
        private final Observable<T> upstream;

        private final ObservableEmitter<T> downstream;

        private volatile ObservableEmitter<Throwable> errors;

        Retry(Observable<T> upstream, ObservableEmitter<T> downstream) {
            this.upstream = upstream;
            this.downstream = downstream;
        }

        void setErrors(ObservableEmitter<Throwable> errors) {
            this.errors = errors;
        }

        void subscribe() {
            upstream.run(new Relay<T, T>(downstream) {
                @Override
                public void onNext(T value) {
                    downstream.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    // A handler that never subscribed to the errors leaves them to end the stream.
                    if (errors == null) {
                        downstream.onError(error);
                    } else {
                        errors.onNext(error);
                    }
                }
            });
        }
    }

    /**
     * Collects the values and the error of one subscription, and counts down at the end.
     */
    private static final class Blocking<T> implements ObservableEmitter<T> {
        final List<T> values = new ArrayList<>();

        final CountDownLatch done = new CountDownLatch(1);

        Throwable error;

        @Override
        public void onNext(T value) {
            values.add(value);
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            done.countDown();
        }

        @Override
        public void onComplete() {
            done.countDown();
        }
    }

    /**
     * The subscriber of subscribe: disposed by dispose or by the end of the stream.
     */
    private static final class Subscriber<T> implements ObservableEmitter<T>, Disposable {
        private final Consumer<? super T> onNext;

        private final Consumer<? super Throwable> onError;

        private volatile boolean disposed;

        Subscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
            this.onNext = onNext;
            this.onError = onError;
        }

        @Override
        public void onNext(T value) {
            if (disposed) {
                return;
            }
            try {
                onNext.accept(value);
            } catch (Throwable e) {
                onError(e);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (disposed) {
                return;
            }
            disposed = true;
            try {
                onError.accept(error);
            } catch (Throwable thrown) {
                thrown.addSuppressed(error);
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onComplete() {
            disposed = true;
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
