package functions;

/**
 * Marks the shared do-nothing action (persistence.DefaultErrorHandler, kind 27). No caller calls a
 * member through this type, so it declares none.
 */
public interface VoidAction {
}
