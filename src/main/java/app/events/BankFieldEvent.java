package app.events;

import app.banking.BankField;
import app.base.MvpView;
import app.base.ViewAttachListener;

import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;

/**
 * A bank field's focus changed (kind 2, from BankFieldFocusListener). When the user leaves a field
 * the form is checked again, so errors and the submit button follow what was typed.
 */
public final class BankFieldEvent implements ViewAttachListener {
    public final int kind;
    public final BankField field;
    public final boolean hasFocus;

    public BankFieldEvent(int kind, BankField field, boolean hasFocus) {
        this.kind = kind;
        this.field = field;
        this.hasFocus = hasFocus;
    }

    @Override
    public void onAttached(MvpView view, boolean firstAttach, boolean recreated) {
        if (kind == 2 && !hasFocus && view instanceof BankUpdateActivity) {
            ((BankUpdateActivity) view).validateFields();
        }
    }
}
