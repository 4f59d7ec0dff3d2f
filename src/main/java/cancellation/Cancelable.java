package cancellation;

/**
 * Something running that can be stopped, such as an HTTP call a subscriber no longer wants.
 */
public interface Cancelable {
    void cancel();
}
