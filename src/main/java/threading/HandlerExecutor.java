/*
 * Holds a four-thread pool from NamedThreadFactory, plus a main-thread Handler that callers create
 * lazily under lock and publish through the volatile mainHandler field. createMainHandler returns
 * an asynchronous Handler for the given looper: on API 28 and later through AsyncHandlers, before
 * that through the hidden constructor, and an ordinary Handler when that fails.
 */
package threading;

import app.persistence.Preconditions;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends Preconditions {
    public volatile Handler mainHandler;
    public final Object lock;
    public final ExecutorService executor;

    public HandlerExecutor() {
        super();
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
    }

    public static Handler createMainHandler(Looper looper) {
        if(Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }

        // Before API 28 the async Handler constructor is hidden, so it is reached via reflection.
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(new Object[]{looper, null, Boolean.TRUE});
        }
        catch(IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
        }
        catch(InvocationTargetException ignored) {
            return new Handler(looper);
        }

        // Access, lookup and instantiation failures fall through to the same plain, non-async
        // Handler on the given looper.
        return new Handler(looper);
    }
}
