/*
 * Base for validators that match a whole string against a regex supplied by the subclass; the
 * pattern is compiled on first use and cached per instance.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

import androidx.annotation.Nullable;

import textutil.StringUtils;

import java.util.regex.Pattern;

import okio.w_2;

public abstract class RegexInputFieldValidation implements InputFieldValidation {

    private Pattern mPattern;

    public abstract String getRegexExpression();

    @Override
    public boolean hasValidInput(@Nullable String input) {
        // Compiled only once, so getRegexExpression must return the same non-null expression every
        // time; later changes to it are ignored.
        if (mPattern == null) {
            String regexExpression = getRegexExpression();
            w_2.m(regexExpression);
            mPattern = Pattern.compile(regexExpression);
        }
        if (StringUtils.isNotEmpty(input)) {
            // matches() requires the entire input to fit the pattern, not just a substring.
            return mPattern.matcher(input).matches();
        }
        return true; // Ignore if field is empty
    }

}
