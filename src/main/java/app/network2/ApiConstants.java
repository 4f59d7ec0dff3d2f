/*
 * Holds one shared IndexedCallback constant, built with the argument 14.
 */
package app.network2;

import support.IndexedCallback;

public abstract class ApiConstants {
    public static final IndexedCallback DEFAULT_FORMATTER = new IndexedCallback(14);
}
