package inject;

/**
 * Hands out an instance on demand; the dependency graph wires one per dependency, and
 * LazyScopedProvider wraps it to build the instance only once.
 */
public interface Provider2 {
    Object get();
}
