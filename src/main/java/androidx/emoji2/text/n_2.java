package androidx.emoji2.text;

/**
 * One of the app's merged small callbacks that the minifier placed in a library package, picked
 * by kind. Kind 1 is the default completion action (util.rx.AppSchedulers.defaultHandler): a call
 * that finishes with nothing left to do runs it, and it does nothing.
 */
public final class n_2 implements Runnable {

    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                return;
            default:
                throw new IllegalStateException("n_2 kind " + kind + " is no action");
        }
    }
}
