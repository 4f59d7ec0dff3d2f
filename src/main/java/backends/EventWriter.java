package backends;

/**
 * The back ends events can be sent to, looked up by name.
 */
public interface EventWriter {
}
