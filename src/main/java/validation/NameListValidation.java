package validation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

/**
 * A new password must not contain the member's names: the fixed names plus whatever the given name
 * fields hold at the time of the check (empty fields are skipped), compared ignoring case.
 */
public class NameListValidation implements InputFieldValidation {
    /** Names known up front (e.g. the user name). */
    public List names;
    /** Fields whose current text also counts as a name (e.g. first and last name). */
    public List fields;

    @Override
    public boolean hasValidInput(String input) {
        if (input == null || input.isEmpty()) {
            return true;
        }
        List<String> all = new ArrayList<>();
        if (names != null) {
            all.addAll((List<String>) names);
        }
        if (fields != null) {
            for (InputField field : (List<InputField>) fields) {
                if (!field.getInputText().isEmpty()) {
                    all.add(field.getInputText());
                }
            }
        }
        String lower = input.toLowerCase(Locale.ROOT);
        for (String name : all) {
            if (name != null && !name.trim().isEmpty() && lower.contains(name.trim().toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.validation_password_contains_name;
    }
}
