package validation;

import android.text.Editable;
import android.text.TextWatcher;

import app.inputs.BooleanCallback;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import java.util.List;

/**
 * Watches a form's input fields (also imported as fields.FieldValidator): every edit checks them
 * all quietly and tells the listener whether the form is valid, so the screen can turn its save
 * item on or off. validate() checks them showing each field's error. setEnabled turns the fields
 * on or off together (while the form is being sent).
 */
public final class FieldValidator implements TextWatcher {

    public final List fields;
    public BooleanCallback listener;

    public FieldValidator(List fields) {
        this.fields = fields;
        for (Object field : fields) {
            ((InputField) field).getEditText().addTextChangedListener(this);
        }
    }

    /** True when every field holds valid input; no error is shown. */
    public boolean isValid() {
        for (Object field : fields) {
            if (!((InputField) field).isInputValid()) {
                return false;
            }
        }
        return true;
    }

    /** Checks every field, showing or clearing its error, and reports the result. */
    public boolean validate() {
        boolean valid = true;
        for (Object field : fields) {
            // Every field is checked, so all errors show at once.
            if (!((InputField) field).validateInput()) {
                valid = false;
            }
        }
        report(valid);
        return valid;
    }

    public void setEnabled(boolean enabled) {
        for (Object field : fields) {
            ((InputField) field).setEnabled(enabled);
        }
    }

    void report(boolean valid) {
        if (listener != null) {
            listener.onResult(valid);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Once a submit was refused, every edit shows the fields' errors (validate) instead of checking quietly. */
    public boolean validationEnabled;

    public void setValidationEnabled(boolean enabled) {
        validationEnabled = enabled;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (validationEnabled) {
            validate();
        } else {
            report(isValid());
        }
    }
}
