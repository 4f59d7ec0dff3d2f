package work;

import java.util.Set;

/**
 * Conditions a piece of work waits for, in the order the scheduler's constructor takes them.
 * toWorkManager hands them to AndroidX WorkManager, which does the scheduling.
 */
public final class Constraints {

    /** Network type as WorkManager's NetworkType ordinal + 1 (1 none needed, 2 connected, ...). */
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set<?> contentUriTriggers;

    public Constraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /** The same conditions for WorkManager. Example: kind 2 asks for a connected network. */
    public androidx.work.Constraints toWorkManager() {
        androidx.work.NetworkType[] types = androidx.work.NetworkType.values();
        int index = requiredNetworkType - 1;
        androidx.work.NetworkType type = index >= 0 && index < types.length ? types[index]
                : androidx.work.NetworkType.NOT_REQUIRED;
        androidx.work.Constraints.Builder builder = new androidx.work.Constraints.Builder()
                .setRequiredNetworkType(type)
                .setRequiresCharging(requiresCharging)
                .setRequiresBatteryNotLow(requiresBatteryNotLow)
                .setRequiresStorageNotLow(requiresStorageNotLow);
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(requiresDeviceIdle);
        }
        return builder.build();
    }
}
