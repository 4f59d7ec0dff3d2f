package androidx.emoji2.text;

/**
 * One of the app's own merged classes that the minifier placed in this package; kind picks which.
 * Its only caller keeps the kind-1 instance as a shared default and calls none of its members.
 */
public final class n_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }
}
