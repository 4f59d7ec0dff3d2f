/*
 * Checks isPatternMatch and triggerName. isPatternMatch accepts the second string when it equals
 * the first, ignoring spaces and one enclosing pair of parentheses. triggerName builds a
 * backquoted trigger name from a table and an operation.
 */
package app.inputs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SupportHelperTest {

    @Test
    public void patternMatchAllowsOneOuterPairOfParentheses() {
        assertTrue(SupportHelper.isPatternMatch("x", "x"));
        assertTrue(SupportHelper.isPatternMatch("( x )", "x"));
        assertTrue(SupportHelper.isPatternMatch("((x))", "(x)"));
        // The outer parentheses here belong to different pairs, so they are not stripped.
        assertFalse(SupportHelper.isPatternMatch("(a)(b)", "a)(b"));
        assertFalse(SupportHelper.isPatternMatch("(x", "x"));
        assertFalse(SupportHelper.isPatternMatch("", "x"));
    }

    @Test
    public void triggerNamesAreQuoted() {
        assertEquals("`room_table_modification_trigger_claims_INSERT`", SupportHelper.triggerName("claims", "INSERT"));
    }
}
