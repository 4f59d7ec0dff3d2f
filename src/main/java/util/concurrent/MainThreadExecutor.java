package util.concurrent;

import app.support.delegate.ActivityHolder;

import java.util.concurrent.Executor;

/**
 * Executor that either posts to the main-thread Handler of a TaskExecutor (kind 0)
 * or forwards wrapped commands to another Executor.
 */
public final class MainThreadExecutor implements Executor{

    public final int kind;
    public final Object target;

    public MainThreadExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        // Kind 0 needs a TaskExecutor target and posts to its Handler; any other kind needs an
        // Executor and wraps the command first.
        switch(kind) {
            case 0: {
                ((TaskExecutor)target).handler.post(command);
                break;
            }
            default:{
                ((Executor)target).execute(
                        new ActivityHolder(command, 19)
                );
                break;
            }
        }
    }
}
