package androidx.fragment.app;

/**
 * The app's own unchecked exception, which the minifier merged into one class in this package.
 * kind says what it stands for: 1 a startup initializer that failed, 12 a Parceler error while
 * reading a parcel; subclasses pass their own code.
 */
public class z_2 extends RuntimeException {
    public final int kind;

    public z_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public z_2(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public z_2(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
