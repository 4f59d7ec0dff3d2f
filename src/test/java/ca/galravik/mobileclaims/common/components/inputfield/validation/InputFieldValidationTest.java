/*
 * Checks the rules of the input validators. The required check refuses null and empty text. The
 * positive-decimal check refuses null, empty, zero, negative and non-numeric text, and it returns
 * the error resource it was built with. A regex check passes empty input and otherwise needs the
 * whole text to match. The address check also passes null.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputFieldValidationTest {

    @Test
    public void requiredAndPositiveFieldsRejectEmptyInputWhileRegexFieldsLetItThrough() {
        EmptyInputFieldValidation required = new EmptyInputFieldValidation();
        assertFalse(required.hasValidInput(null));
        assertFalse(required.hasValidInput(""));
        // Only emptiness is tested, so a lone space counts as input.
        assertTrue(required.hasValidInput(" "));

        DecimalGreaterThanZeroInputFieldValidation positive = new DecimalGreaterThanZeroInputFieldValidation(42);
        assertEquals(42, positive.getErrorMessageRes());
        assertFalse(positive.hasValidInput(null));
        assertFalse(positive.hasValidInput(""));
        assertFalse(positive.hasValidInput("0"));
        assertFalse(positive.hasValidInput("-3"));
        assertFalse(positive.hasValidInput("abc"));
        assertTrue(positive.hasValidInput("0.01"));
        // Surrounding spaces do not make an otherwise positive number invalid.
        assertTrue(positive.hasValidInput(" 12.5 "));

        RegexInputFieldValidation threeDigits = new RegexInputFieldValidation() {
            @Override
            public String getRegexExpression() {
                return "[0-9]{3}";
            }

            @Override
            public int getErrorMessageRes() {
                return 0;
            }
        };
        // Null and empty pass, so demanding a value needs the required check as well.
        assertTrue(threeDigits.hasValidInput(null));
        assertTrue(threeDigits.hasValidInput(""));
        assertTrue(threeDigits.hasValidInput("123"));
        // Four digits fail because the whole input must match, not just three of its characters.
        assertFalse(threeDigits.hasValidInput("1234"));

        assertTrue(new AddressInputFieldValidation().hasValidInput(null));
    }
}
