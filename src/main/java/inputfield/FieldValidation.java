/*
 * Input validation with two behaviours chosen by mode. In mode 0 it runs every validation stored
 * in its map and remembers the error message resource of the first one that fails, which
 * getErrorMessageRes then returns. In mode 1 it accepts only non-null input of at most 254
 * characters and reports a fixed resource id.
 */
package inputfield;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class FieldValidation implements InputFieldValidation {
    public int errorMessageRes;
    // 0: runs all validations of the map, 1: checks the input length
    public int mode;
    public final Object validations;

    public FieldValidation() {
        this.mode = 0;
        this.validations = new HashMap();
        this.errorMessageRes = 0;
    }

    @Override // ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation
    public final int getErrorMessageRes() {
        switch (this.mode) {
            case 0:
                return this.errorMessageRes;
            default:
                return 2131756193;
        }
    }

    @Override // ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation
    public final boolean hasValidInput(String str) {
        switch (this.mode) {
            case 0:
                // Reset first, so a run that passes reports 0 and not the previous failure's
                // resource. An empty map always passes. The loop stops at the first failure, and
                // HashMap keeps no fixed order, so when several validations fail, which message is
                // reported is not determined.
                this.errorMessageRes = 0;
                for (InputFieldValidation inputFieldValidation : (Collection<InputFieldValidation>) ((Map) this.validations).values()) {
                    if (!inputFieldValidation.hasValidInput(str)) {
                        this.errorMessageRes = inputFieldValidation.getErrorMessageRes();
                        return false;
                    }
                }
                return true;
            default:
                // For example, a 254-character string passes, while a 255-character string or null
                // fails.
                return str != null && str.length() <= 254;
        }
    }

    public FieldValidation(InputField inputField) {
        this.mode = 1;
        this.errorMessageRes = 254;
        this.validations = inputField;
    }

    public FieldValidation(int i) {
        this();
        this.mode = 0;
    }
}
