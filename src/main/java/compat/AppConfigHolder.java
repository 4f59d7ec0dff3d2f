package compat;

/**
 * The one lock the compat helpers share while they read or set up process-wide state.
 */
public final class AppConfigHolder {
    public static final Object lock = new Object();

    private AppConfigHolder() {
    }
}
