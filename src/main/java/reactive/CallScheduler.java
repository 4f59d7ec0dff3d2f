package reactive;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where a call's work or its outcome runs: the background pool for network and mapping work, the
 * main thread for anything that touches views.
 */
public abstract class CallScheduler {

    public abstract void schedule(Runnable task);

    /** A cached pool, as network calls block their thread for the whole request. */
    public static final CallScheduler background = new CallScheduler() {
        final ExecutorService pool = Executors.newCachedThreadPool();

        @Override
        public void schedule(Runnable task) {
            pool.execute(task);
        }
    };

    /** Posts to the main looper; work already on the main thread still waits its turn. */
    public static final CallScheduler main = new CallScheduler() {
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void schedule(Runnable task) {
            handler.post(task);
        }
    };
}
