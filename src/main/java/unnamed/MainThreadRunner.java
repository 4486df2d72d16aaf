package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread.
 */
public class MainThreadRunner {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * The main thread as an executor, for Observable.observeOn.
     */
    public static Executor mainThread() {
        return MainThreadRunner::post;
    }
}
