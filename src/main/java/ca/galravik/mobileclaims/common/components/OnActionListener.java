/*
 * Callback interface with a single no-argument method, onAction, that returns nothing.
 */
package ca.galravik.mobileclaims.common.components;

public interface OnActionListener {
    void onAction();
}
