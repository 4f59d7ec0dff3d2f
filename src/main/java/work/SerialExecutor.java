package work;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its commands one at a time, in the order given, on the executor it wraps: the next command
 * is handed over only when the one before has finished, so background work never overlaps.
 */
public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public final Object lock = new Object();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    // Even a command that throws lets the queue go on.
                    synchronized (lock) {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }
    }

    // Called with lock held.
    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
