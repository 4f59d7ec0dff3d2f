/*
 * Validates a new password two ways: hasValidInput, from the regex base, applies one combined
 * pattern, while the INewPasswordValidation methods test each rule alone so callers can report
 * them separately. totalProgressCount adds 20 for each of six passed rules, giving a score from 0
 * to 120. hasNotUserName depends on names given earlier through setNames; until then it passes
 * every input.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import java.util.List;

public class NewPasswordInputFieldValidation extends RegexInputFieldValidation implements INewPasswordValidation {

    private List<String> mNames;

    @Override
    public String getRegexExpression() {
        // Lookaheads require an uppercase letter, a digit, a listed symbol and at least 8
        // characters; the body then allows only ASCII letters, digits and those symbols, so
        // accented letters fail. "Abcdefg1!" matches.
        return "^(?=.*[A-Z])(?=.*\\d)(?=.*[\\\\!@#`~$%^&*()_+\\-=\\[\\]{};':\"\\|,.<>\\/?])(?=.{8,})[A-Za-z\\d\\\\!@#`~$%^&*()_+\\-=\\[\\]{};':\"\\|,.<>\\/?]{1,}$";
    }

    public int getErrorMessageRes() {
        return 2131756087;
    }

    @Override
    public boolean hasAccentedCharacter(String input) {
        for (char character : input.toCharArray()) {
            if ("éèâîôñüïç".indexOf(character) >= 0) {
                // if included return true
                return true;
            }
            // Any char from À to ü by code value also counts, which covers most Latin-1 accented
            // letters.
            if (character >= 'À' && character <= 'ü') {
                // if included return true
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasCapitalAlphabet(String input) {
        return input.matches(".*[A-Z]+.*");
    }

    @Override
    public boolean hasMinLength(String input) {
        // matches() needs the whole string to match, so this holds for 8 or more characters that
        // are not line breaks.
        return input.matches("^(.{8,})");
    }

    @Override
    public boolean hasNotEmpty(String input) {
        return input.matches(".+");
    }

    @Override
    public boolean hasNotUserName(String input) {
        // Both sides are lowercased, so the password "Alexsmith1!" fails against the name "ALEX".
        input = input.toLowerCase();
        if (mNames != null && !mNames.isEmpty()) {
            for (String name : mNames) {
                if (input.contains(name.toLowerCase())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean hasOneNumber(String input) {
        return input.matches(".*[\\d]+.*");
    }

    @Override
    public boolean hasSpecialCharacter(String input) {
        return input.matches(".*[\\\\!@#`~$%^&*()_+\\-=\\[\\]{};':\"\\|,.<>\\/?].*");
    }

    public void setNames(List<String> names) {
        mNames = names;
    }

    @Override
    public int totalProgressCount(String input) {
        int count = 0;
        if (hasMinLength(input)) {
            // Each satisfied rule adds 20; e.g. "abcdefgh" with no names set gets 20 for length,
            // 20 for no name match and 20 for no accents, scoring 60.
            count += 20;
        }
        if (hasCapitalAlphabet(input)) {
            count += 20;
        }
        if (hasOneNumber(input)) {
            count += 20;
        }
        if (hasSpecialCharacter(input)) {
            count += 20;
        }
        if (hasNotUserName(input)) {
            count += 20;
        }
        if (!hasAccentedCharacter(input)) {
            count += 20;
        }
        return count;
    }

}
