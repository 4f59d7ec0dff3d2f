package app.rx.notification;

/**
 * An error queued among plain items, so it can be told apart from them when the queue is drained.
 */
public final class ErrorNotification {
    public final Throwable e;

    public ErrorNotification(Throwable e) {
        this.e = e;
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + e + "]";
    }
}
