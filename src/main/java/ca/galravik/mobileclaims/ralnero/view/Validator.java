/*
 * Declares a single check: implementers report through isValid whether their current state passes.
 */
package ca.galravik.mobileclaims.ralnero.view;

public interface Validator {
    boolean isValid();
}
