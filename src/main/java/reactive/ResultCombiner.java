package reactive;

/**
 * Joins the values of two zipped calls into one (CallResult.zip).
 */
public interface ResultCombiner {
    Object combine(Object first, Object second);

    /** The values of a three-way zip; only combiners used for one implement it. */
    default Object combine(Object first, Object second, Object third) {
        throw new UnsupportedOperationException(getClass().getName() + " joins two values, not three");
    }
}
