package support;

/**
 * The app's own callbacks that the minifier merged into one class: kind picks which one it is.
 * Callers in later slices (also imported as K.IndexedCallback) add the interfaces each kind runs
 * through; for now only the kind is kept.
 */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
