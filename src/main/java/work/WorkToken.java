package work;

/**
 * Stands for one start of a piece of work; the same token later stops exactly that run. Tokens
 * are compared by identity.
 */
public final class WorkToken {
}
