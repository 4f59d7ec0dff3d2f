package work;

/**
 * Names the background job a task callback works for; kind 7 is the daily FCM token refresh of
 * DailyTaskWorker. The callback reads only its own kind, so this is the job's label in logs.
 */
public final class TaskTarget {
    public final int kind;

    public TaskTarget(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "TaskTarget(" + kind + ")";
    }
}
