package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the disk-work pool's threads "arch_disk_io_0", "arch_disk_io_1", ... so they can be told
 * apart in traces.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(0);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + threadCount.getAndIncrement());
        return thread;
    }
}
