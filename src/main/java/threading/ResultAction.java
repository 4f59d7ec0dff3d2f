package threading;

import java.util.concurrent.Executor;

/**
 * The shared executors of MainThreadExecutor: kind 1 runs a command on the disk-IO pool, any
 * other kind posts it to the main thread.
 */
public final class ResultAction implements Executor {
    public final int kind;

    public ResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 1:
                MainThreadExecutor.getInstance().handlerHolder.executor.execute(command);
                break;
            default:
                MainThreadExecutor.getInstance().post(command);
                break;
        }
    }
}
