package scheduling;

/**
 * A condition an upload job waits for (JobConfig.flags): the very-low-priority uploads wait for an
 * idle device (ServiceProvider kind 5).
 */
public enum JobFlag {
    DEVICE_IDLE
}
