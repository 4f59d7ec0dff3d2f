package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static helpers the work scheduler's configuration builds its pools with.
 */
public final class ValueReader {
    private ValueReader() {
    }

    /**
     * A fixed pool of one thread fewer than the processors, kept between 2 and 4. The flag tells
     * the task pool (true) from the worker pool (false); both get the same size.
     */
    public static ExecutorService newExecutor(boolean isTaskExecutor) {
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return Executors.newFixedThreadPool(threads);
    }
}
