package runtime;

/**
 * The event transport's entry class; its parts log under this class's name, so their messages
 * can be found together.
 */
public final class TransportLog {
    private TransportLog() {
    }
}
