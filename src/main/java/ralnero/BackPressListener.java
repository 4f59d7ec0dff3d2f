/*
 * A back-press callback; returning true marks the press as handled.
 */
package ralnero;

public interface BackPressListener {

    boolean onBackPressed();
}
