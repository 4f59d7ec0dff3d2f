/*
 * Receives the claim type chosen when the document type dialog's save button is pressed.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import app.benefits3.ClaimType;

public interface DocumentTypeSelectionListener {
    void onDocumentTypeSelected(ClaimType type);
}
