/*
 * Wraps a ScopedProvider so that calls after the first reuse one stored result. It uses
 * double-checked locking on volatile fields, and once the result is stored the delegate reference
 * is dropped.
 */
package app.di;

import inject.Provider2;

public final class LazyScopedProvider implements Provider2 {
    public static final Object UNINITIALIZED = new Object();
    /** Holds {@link #UNINITIALIZED} until {@link #provider} has been invoked. */
    public volatile Object instance;
    /** Set to {@code null} once {@link #provider} has been invoked. */
    public volatile Provider2 provider;

    public static Provider2 of(ScopedProvider provider) {
        // Wrapping an existing wrapper would only add a second cache layer, so that wrapper is
        // returned as it is.
        if ((Object) provider instanceof LazyScopedProvider) {
            // Already lazy.
            return provider;
        } else {
            LazyScopedProvider lazy = new LazyScopedProvider();
            lazy.instance = UNINITIALIZED;
            lazy.provider = provider;
            return lazy;
        }
    }

    @Override public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                // The value is read again under the lock because another thread may have stored it
                // while this one waited.
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    Object currentInstance = instance;
                    // A recursive get from inside provider.get re-enters this lock on the same
                    // thread and may already have stored a value. The same object is accepted, and
                    // a different one is rejected.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentInstance + " & " + result + ". This is likely "
                                + "due to a circular dependency.");
                    }
                    // A null result is cached as well, because null differs from UNINITIALIZED.
                    instance = result;
                    // Null out strong reference to delegate factory.
                    provider = null;
                }
            }
        }
        return result;
    }
}
