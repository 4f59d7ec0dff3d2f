package app.loading;

/**
 * Told when the retry button of a failed section load is tapped (SectionLoadFrameLayout's
 * retryListener, called by ViewClickListener kind 11); the token is new on every tap.
 */
public interface RetryListener {
    void onRetry(Object token);
}
