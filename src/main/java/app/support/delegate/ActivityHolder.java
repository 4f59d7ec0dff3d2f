package app.support.delegate;

/**
 * The app's Runnables that the minifier merged into one class; kind says which one it is.
 * Kind 19 runs a command handed on by an executor.
 */
public final class ActivityHolder implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                ((Runnable) target).run();
                return;
            default:
                throw new IllegalStateException("ActivityHolder: no action for kind " + kind);
        }
    }
}
