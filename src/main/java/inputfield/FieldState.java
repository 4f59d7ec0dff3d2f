/*
 * Display states of an input field: active, inactive while empty, inactive with content, error, or
 * valid.
 */
package inputfield;

public enum FieldState {
    ACTIVE,
    INACTIVE_EMPTY,
    INACTIVE_NOT_EMPTY,
    ERROR,
    VALID
}
