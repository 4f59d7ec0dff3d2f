/*
 * Gives the bank update view the claim form presenter view contract, unchanged.
 */
package app.banking;

import ralnero.ClaimFormPresenterView;

public interface BankUpdateView extends ClaimFormPresenterView {

}
