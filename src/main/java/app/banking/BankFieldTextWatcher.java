/*
 * Forwards each text edit in one of three bank-detail fields to the bank update presenter. The
 * kind given at construction maps 0 to the transit number, 1 to the bank code, and any other value
 * to the account number. On every change, onTextChanged wraps four values in a CursorMapper and
 * queues it with performOnView: the presenter, the field's full current text, the matching
 * BankField and the constant 1. The before and after callbacks do nothing.
 */
package app.banking;

import android.text.Editable;
import android.text.TextWatcher;

import app.bankupdate.BankUpdatePresenter;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;
import dashboard.listeners.CursorMapper;

public final class BankFieldTextWatcher implements TextWatcher {
    public final int kind;
    public final BankUpdateActivity activity;

    public BankFieldTextWatcher(BankUpdateActivity bankUpdateActivity, int kind) {
        this.kind = kind;
        this.activity = bankUpdateActivity;
    }

    /**
     * Empty, because all forwarding happens in onTextChanged, so each edit produces one presenter
     * action.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * The framework calls this once the text in the range start to start+count has changed. The
     * whole sequence is converted with toString, so the presenter receives the full field value
     * rather than only the edited range.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                ((BankUpdatePresenter) activity.presenterHolder.presenter)
                        .performOnView(
                                new CursorMapper(
                                        (BankUpdatePresenter) activity.presenterHolder.presenter,
                                        charSequence.toString(),
                                        BankField.TRANSIT_NUMBER,
                                        1));
                return;
            case 1:
                ((BankUpdatePresenter) activity.presenterHolder.presenter)
                        .performOnView(
                                new CursorMapper(
                                        (BankUpdatePresenter) activity.presenterHolder.presenter,
                                        charSequence.toString(),
                                        BankField.BANK_CODE,
                                        1));
                return;
            // Every kind other than 0 and 1 falls through to the account number field.
            default:
                ((BankUpdatePresenter) activity.presenterHolder.presenter)
                        .performOnView(
                                new CursorMapper(
                                        (BankUpdatePresenter) activity.presenterHolder.presenter,
                                        charSequence.toString(),
                                        BankField.ACCOUNT_NUMBER,
                                        1));
                return;
        }
    }

}
