/*
 * Declares an empty interface with no methods or constants.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

public interface DocumentSelectionMarker {}
