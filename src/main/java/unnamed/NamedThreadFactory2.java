/*
 * Creates threads named by the given prefix plus " Executor#" and a counter starting at 1, for
 * example "io Executor#1" and then "io Executor#2".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程工程
 */
public class NamedThreadFactory2 implements ThreadFactory {

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    private String name;

    public NamedThreadFactory2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name + " Executor#" + threadNumber.getAndIncrement());
    }
}
