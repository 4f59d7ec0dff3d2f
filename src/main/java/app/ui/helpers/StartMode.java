/*
 * Declares four named start modes with no fields or behaviour of their own.
 */
package app.ui.helpers;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
