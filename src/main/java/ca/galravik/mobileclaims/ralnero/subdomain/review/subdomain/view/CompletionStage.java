/*
 * Stages that RalneRoResultActivity marks pending at startup, one per constant.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view;

public enum CompletionStage {
    DELAY_COMPLETE,
    SERVICE_COMPLETE
}
