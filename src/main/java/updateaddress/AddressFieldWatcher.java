package updateaddress;

import android.text.Editable;
import android.text.TextWatcher;

import app.inputs.DashFormatWatcher;

import ca.galravik.mobileclaims.onboarding.updateaddress.view.UpdateAddressActivity;

/**
 * Edits of the address screen's last two fields, by kind (the screen's field names are shifted by
 * one: phoneField holds the postal code, emailField the phone number): 0 the postal code, after
 * which the save item follows the form's validity again; 1 the phone number, shown with dashes as
 * on the contact screen (123-456-7890).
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
                activity.onResult(activity.fieldValidator.isValid());
                return;
            default:
                phoneFormat.afterTextChanged(s);
                return;
        }
    }
}
