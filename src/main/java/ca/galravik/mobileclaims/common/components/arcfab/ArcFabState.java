/*
 * States that the arc menu moves between through ArcFabView.transitionTo.
 */
package ca.galravik.mobileclaims.common.components.arcfab;

public enum ArcFabState {
    DISMISSED, 
    DISPLAYING_CLAIM_TYPE, 
    DISPLAYING_CLAIMANT
}
