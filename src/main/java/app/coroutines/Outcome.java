package app.coroutines;

/**
 * What the last run of the store left behind: a Success with data, a Failure with the exception
 * it ended on, or, as a plain Outcome, nothing read yet.
 */
public class Outcome {
    public Outcome() {
    }
}
