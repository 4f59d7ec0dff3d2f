package reactive;

/**
 * Joins the values of two zipped calls into one (CallResult.zip).
 */
public interface ResultCombiner {
    Object combine(Object first, Object second);
}
