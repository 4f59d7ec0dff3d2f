package app.rx;

/**
 * The link between a publisher and one subscriber: asks for more items or stops them.
 */
public interface Subscription {
    /** Asks for up to n more items. */
    void request(long n);

    /** Stops the flow; items may still arrive while the stop takes effect. */
    void cancel();
}
