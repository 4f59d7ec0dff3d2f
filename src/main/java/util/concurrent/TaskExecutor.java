/*
 * Groups ways to run work: a Handler on the main looper with an Executor that posts to it, and a
 * SerialExecutor over the given ExecutorService, which the dispatcher also wraps. execute() goes
 * through the serial executor.
 */
package util.concurrent;

import work.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import app.ui.helpers.CoroutineDispatcher;

import java.util.concurrent.ExecutorService;

public final class TaskExecutor {

    public final SerialExecutor serialExecutor;
    public final CoroutineDispatcher dispatcher;
    public final Handler handler;
    public final MainThreadExecutor mainThreadExecutor;

    public TaskExecutor(final ExecutorService ext) {
        handler = new Handler(Looper.getMainLooper());
        mainThreadExecutor = new MainThreadExecutor(this, 0);
        serialExecutor = new SerialExecutor(ext);
        dispatcher = new CoroutineDispatcher(serialExecutor);
    }

    public final void execute(final Runnable command) {
        serialExecutor.execute(command);
    }
}
