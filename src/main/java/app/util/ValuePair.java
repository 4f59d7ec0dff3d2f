package app.util;

/**
 * Two values handed along together (a result with the rows built from it, a date range).
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
