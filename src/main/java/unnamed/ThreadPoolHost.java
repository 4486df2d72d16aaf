/*
 * Thread host backed by a fixed pool of four threads made by a PoolThreadFactory given this host;
 * isMainThread compares the calling thread against the main Looper's thread.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池线程
 */
public class ThreadPoolHost extends BaseThreadHost{
    private final ExecutorService executor = Executors.newFixedThreadPool(4, new
            PoolThreadFactory(this));
    private final Object lock = new Object();

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
