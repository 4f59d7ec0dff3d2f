/*
 * A process-wide singleton that runs Runnables on the main thread by posting them to its
 * HandlerExecutor's Handler. Both getInstance and post use double-checked locking over volatile
 * fields, so the instance and the Handler are each created once even when first calls race.
 */
package threading;

import app.persistence.Preconditions;

import android.os.Looper;

public final class MainThreadExecutor extends Preconditions {
    public static final ResultAction sentinel;
    public static volatile MainThreadExecutor instance;
    public final HandlerExecutor handlerHolder;

    static {
        sentinel = new ResultAction(1);
    }

    public MainThreadExecutor() {
        super();
        this.handlerHolder = new HandlerExecutor();
    }

    public static MainThreadExecutor getInstance() {
        if(MainThreadExecutor.instance != null) {
            return MainThreadExecutor.instance;
        }

        Class<MainThreadExecutor> monitor = MainThreadExecutor.class;
        synchronized(monitor) {
            // Checked again under the class monitor because another thread may have created the
            // instance between the unlocked read and entering the block.
            if(MainThreadExecutor.instance == null) {
                MainThreadExecutor.instance = new MainThreadExecutor();
            }
        }

        return MainThreadExecutor.instance;
    }

    public final void post(Runnable runnable) {
        HandlerExecutor handlerHolder = this.handlerHolder;
        // The main-thread handler is created lazily on first use.
        if(handlerHolder.mainHandler == null) {
            synchronized(handlerHolder.lock) {
                if(handlerHolder.mainHandler == null) {
                    handlerHolder.mainHandler = HandlerExecutor.createMainHandler(Looper.getMainLooper());
                }
            }
        }

        handlerHolder.mainHandler.post(runnable);
    }
}
