package app.consumers;

/**
 * Takes the answer of a background push-token refresh (TaskCallback kind 0): kind 4 its result,
 * kind 5 its error. The stored token is already the current one, so neither changes anything; a
 * failed refresh is tried again on the next daily run.
 */
public final class ResultConsumer implements reactive.ResultConsumer {
    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
    }
}
