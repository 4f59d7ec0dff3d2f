/*
 * Callbacks a host implements to hear about an OK/Cancel dialog's button presses and its
 * dismissal.
 */
package ca.galravik.mobileclaims.common.components.dialog;

public interface OkCancelListener {

    void onPositiveClick();

    void onNegativeClick();

    void onDismiss();

}
