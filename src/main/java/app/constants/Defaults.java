/*
 * Holds two shared DefaultErrorHandler constants that differ only in their first constructor
 * argument.
 */
package app.constants;

import persistence.DefaultErrorHandler;

abstract public class Defaults {
    public static final DefaultErrorHandler FIRST_SPEC = new DefaultErrorHandler(2, 0);
    public static final DefaultErrorHandler SECOND_SPEC = new DefaultErrorHandler(3, 0);
}
