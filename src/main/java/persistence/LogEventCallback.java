/*
 * Maps one object to another; implementations cast the argument themselves.
 */
package persistence;

public interface LogEventCallback {
    Object apply(final Object p0);
}
