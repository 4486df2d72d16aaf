package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads for Observable.subscribeOn and observeOn.
 */
public class ThreadSchedulers {
    /**
     * Grows as needed and reuses idle threads: work here blocks on network and on nested
     * blockingSingle calls, so a fixed number of threads could all end up waiting.
     */
    private static final ExecutorService IO = Executors.newCachedThreadPool(new NamedThreadFactory2("io"));

    /**
     * The pool for blocking work (network, files).
     */
    public static Executor io() {
        return IO;
    }
}
