/*
 * Signal with no arguments, passed up when a referral item field changes.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.referral.adapters;

public interface ChangeListener {
    void onChanged();
}
