/*
 * Shared constants: a lock config and two DefaultErrorHandler instances, built with kinds 0 and 1.
 */
package persistence;

import locks.AdvisoryLockConfig;

public abstract class EventStoreDefaults {
    public static final AdvisoryLockConfig DEFAULT_POLICY = new AdvisoryLockConfig(29);
    public static final DefaultErrorHandler EMPTY_ACTION = new DefaultErrorHandler(0, 0);
    public static final DefaultErrorHandler EMPTY_CONSUMER = new DefaultErrorHandler(1, 0);
}
