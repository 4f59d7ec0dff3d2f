/*
 * Declares the view side of the bank update dialog, adding nothing to MvpView.
 */
package app.banking;

import app.base.MvpView;

public interface BankUpdateDialogListener extends MvpView {
}
