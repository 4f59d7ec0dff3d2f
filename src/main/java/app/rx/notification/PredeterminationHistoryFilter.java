package app.rx.notification;

/**
 * The completion signal queued among plain items.
 */
public enum PredeterminationHistoryFilter {
    COMPLETE;

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
