/*
 * Builds threads for a pool and names them pool_thread_0, pool_thread_1 and onward from one
 * counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers the pool threads of a ThreadPoolHost.
 */
class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(0);

    PoolThreadFactory(ThreadPoolHost host) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // getAndIncrement is atomic, so threads made at the same time still get distinct numbers.
        thread.setName("pool_thread_" + count.getAndIncrement());
        return thread;
    }
}
