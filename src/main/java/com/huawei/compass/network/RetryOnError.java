package com.huawei.compass.network;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Handler for Observable.retryWhen: subscribes again after each of the first maxRetries errors of
 * one subscription, and ends the stream with the next error.
 */
public class RetryOnError implements Function<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;

    public RetryOnError(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> errors) throws Exception {
        return errors.map(new Function<Throwable, Object>() {
            private int retries;

            @Override
            public Object apply(Throwable error) throws Exception {
                retries++;
                if (retries > maxRetries) {
                    if (error instanceof Exception) {
                        throw (Exception) error;
                    }
                    throw (Error) error;
                }
                return error;
            }
        });
    }
}
