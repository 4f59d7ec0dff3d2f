/*
 * Reports focus changes on one of three bank-detail input fields to the bank update presenter. The
 * index given at construction picks the field: 0 for the transit number, 1 for the bank code, and
 * anything else for the account number. Each focus change builds a BankFieldEvent tagged 2 with
 * that field and the new focus state. It hands the event to the presenter held by the activity,
 * which it reads from the holder on every call rather than storing it.
 */
package app.banking;

import android.view.View;

import app.bankupdate.BankUpdatePresenter;
import app.events.BankFieldEvent;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;

public final class BankFieldFocusListener implements View.OnFocusChangeListener {
    public final int fieldIndex;
    public final BankUpdateActivity activity;

    public BankFieldFocusListener(BankUpdateActivity bankUpdateActivity, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.activity = bankUpdateActivity;
    }

    @Override
    public final void onFocusChange(final View view, final boolean z) {
        switch (fieldIndex) {
            case 0: {
                int defaultIndex = BankUpdateActivity.DEFAULT_INDEX;
                BankUpdatePresenter presenter = (BankUpdatePresenter) activity.presenterHolder.presenter;
                activity.branchNumberField.getEditText().getText().toString();
                // Per View.OnFocusChangeListener, z is true when the view has just gained focus
                // and false when it has lost it.
                presenter.dispatchListener(new BankFieldEvent(2, BankField.TRANSIT_NUMBER, z));
                return;
            }
            case 1: {
                int defaultIndex = BankUpdateActivity.DEFAULT_INDEX;
                BankUpdatePresenter presenter = (BankUpdatePresenter) activity.presenterHolder.presenter;
                activity.bankCodeField.getEditText().getText().toString();
                presenter.dispatchListener(new BankFieldEvent(2, BankField.BANK_CODE, z));
                return;
            }
            // Any index other than 0 or 1, including negative ones, is treated as the account
            // number field.
            default: {
                int defaultIndex = BankUpdateActivity.DEFAULT_INDEX;
                BankUpdatePresenter presenter = (BankUpdatePresenter) activity.presenterHolder.presenter;
                activity.accountNumberField.getEditText().getText().toString();
                presenter.dispatchListener(new BankFieldEvent(2, BankField.ACCOUNT_NUMBER, z));
                return;
            }
        }
    }

}
