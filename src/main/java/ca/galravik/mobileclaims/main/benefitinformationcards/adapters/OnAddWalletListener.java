/*
 * Declares no methods; the adapter only stores an instance passed to setOnAddWalletListener and
 * returns it from getOnAddWalletListener.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.adapters;

public interface OnAddWalletListener {
}
