/*
 * Thread factory that names each new thread from a prefix and a per-factory counter; background
 * factories use WM.task-, all others androidx.work-.
 */
package work;

import checks.ErrorReporter;
import app.benefits3.CodeMapper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final boolean background;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(final boolean background) {
        this.background = background;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A null runnable is rejected before any thread is created or any number is used up.
        ErrorReporter.checkNotNull(runnable, "runnable");
        String prefix = this.background ? "WM.task-" : "androidx.work-";

        // incrementAndGet makes the first number 1 and keeps numbers unique when threads call
        // concurrently; the third thread of a non-background factory is named from androidx.work-
        // and 3.
        final Thread thread = new Thread(runnable, CodeMapper.newBuilderWith(prefix).append(this.threadCounter.incrementAndGet()).toString());
        return thread;
    }
}
