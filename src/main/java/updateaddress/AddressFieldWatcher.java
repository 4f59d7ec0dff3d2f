package updateaddress;

import android.text.Editable;
import android.text.TextWatcher;

import app.inputs.DashFormatWatcher;

import ca.galravik.mobileclaims.onboarding.updateaddress.view.UpdateAddressActivity;

/**
 * Edits of the address screen's contact fields, by kind: 0 the phone number, shown with dashes as
 * on the contact screen (123-456-7890); 1 the email, after which the save item follows the form's
 * validity again.
 */
public final class AddressFieldWatcher implements TextWatcher {
    public final UpdateAddressActivity activity;
    public final int kind;
    private final DashFormatWatcher phoneFormat = new DashFormatWatcher();

    public AddressFieldWatcher(UpdateAddressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                phoneFormat.afterTextChanged(s);
                return;
            default:
                activity.onResult(activity.fieldValidator.isValid());
                return;
        }
    }
}
