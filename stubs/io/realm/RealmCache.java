package io.realm;

/**
 * Stand-in for Realm's RealmCache (the native Realm core can't run on a JVM): it only hands back
 * the configuration its Realms were opened with.
 */
public final class RealmCache {
    private final RealmConfiguration configuration;

    public RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }
}
