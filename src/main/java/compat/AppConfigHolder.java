package compat;

/**
 * The one lock the compat helpers share while they read or set up process-wide state.
 */
public final class AppConfigHolder {
    public static final Object lock = new Object();

    /** The carrier's white-label configuration once loaded; null means the default look. */
    public static Object instance;

    private AppConfigHolder() {
    }
}
