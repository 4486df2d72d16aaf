package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs work on the main thread.
 */
public class MainThreadRunner {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static final Scheduler MAIN_THREAD = Schedulers.from(MainThreadRunner::post);

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * The main thread as a scheduler, for Observable.observeOn.
     */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
