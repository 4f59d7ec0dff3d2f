/*
 * Declares separate password rule checks that each take the candidate string, plus
 * totalProgressCount to combine them into one score.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

public interface INewPasswordValidation {

    boolean hasAccentedCharacter(String s);

    boolean hasCapitalAlphabet(String s);

    boolean hasMinLength(String s);

    boolean hasNotEmpty(String s);

    boolean hasNotUserName(String s);

    boolean hasOneNumber(String s);

    boolean hasSpecialCharacter(String s);

    int totalProgressCount(String s);

}
