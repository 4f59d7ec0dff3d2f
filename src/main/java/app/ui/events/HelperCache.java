package app.ui.events;

/**
 * The shared holder of lazily made helpers (the in-app update manager's provider), built once and
 * kept in StringUtils.kt's sharedCache.
 */
public final class HelperCache {
    public final Object provider;

    public HelperCache(Object provider) {
        this.provider = provider;
    }
}
