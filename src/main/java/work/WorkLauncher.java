package work;

/**
 * Starts and stops the runs of work.
 */
public interface WorkLauncher {
    /** Timeout: the run went on longer than it is allowed to. */
    int STOP_REASON_TIMEOUT = 2;

    /**
     * Stops the run the token stands for; reason says why (STOP_REASON_...).
     */
    void stopWork(WorkToken token, int reason);
}
