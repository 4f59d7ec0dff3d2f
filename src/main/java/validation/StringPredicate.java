package validation;

/**
 * A check on a text field's value (ValidatedInputWatcher shows its message when it fails).
 */
public interface StringPredicate {
    boolean test(String value);
}
