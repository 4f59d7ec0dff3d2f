package app.ui.helpers;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

/**
 * Lets coroutines run on an executor: kotlinx's dispatcher over that executor, so suspended work
 * resumes on the same (serial) background queue as the plain tasks.
 */
public final class CoroutineDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public CoroutineDispatcher(Executor executor) {
        this.dispatcher = ExecutorsKt.from(executor);
    }
}
