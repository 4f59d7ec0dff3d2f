/*
 * Marker subtype of Provider2 with no members of its own; LazyScopedProvider.of accepts it for
 * caching.
 */
package app.di;

import inject.Provider2;

public interface ScopedProvider extends Provider2 {
}
