package app.coroutines;

/**
 * Outcome of a run that produced data.
 */
public final class Success extends Outcome {
    public final Object data;

    public Success(Object data) {
        super();
        this.data = data;
    }
}
