package leaks;

/**
 * The release build's LeakCanary: it watches nothing, so no heap dumps are taken on users' devices.
 */
public final class DefaultLeakCanary implements LeakCanary {
}
