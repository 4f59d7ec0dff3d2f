package app.ui.events;

import android.view.View;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;

/**
 * Focus listener of the input fields, one kind per use:
 * 2 an InputField's own editor: the hint and colours follow the focus (animated), and leaving the
 * field checks its input; 3 the contact update screen's postal code: leaving it checks the code.
 */
public final class EditTextFocusChangeListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public EditTextFocusChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 2: {
                InputField field = (InputField) target;
                field.refreshState(true);
                if (!hasFocus) {
                    field.validate();
                }
                return;
            }
            default:
                if (!hasFocus) {
                    ((UpdateContactActivity) target).postalCodeField.validate();
                }
                return;
        }
    }
}
