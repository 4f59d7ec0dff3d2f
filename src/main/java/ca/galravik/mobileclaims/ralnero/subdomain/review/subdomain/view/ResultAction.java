/*
 * How the result screen ended. It is sent back under INTENT_KEY_RESULT_ACTION.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view;

public enum ResultAction {
    ERROR,
    EXIT_DEFAULT
}
