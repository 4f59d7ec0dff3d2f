package U4;

/**
 * A JWT could not be made; kind 2: its signature could not be generated.
 */
public class a_2 extends RuntimeException {
    public final int kind;

    public a_2(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
