package config;

/**
 * Gives a screen the session data its carrier configuration comes from. store is the
 * app.claims.ClaimsDataHolder (held untyped: callers cast it).
 */
public final class ConfigHolder {
    public final Object store;

    public ConfigHolder(Object store) {
        this.store = store;
    }
}
