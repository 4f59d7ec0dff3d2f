/*
 * Declares no methods; ObservableScrollView casts its instance to TaskCallback to reach the
 * target.
 */
package ca.galravik.mobileclaims.common.components;

public interface OnScrollChangedCallback {
}
