/*
 * Pairs a ClaimType with a mutable selected flag that the document type dialog's adapter sets and
 * clears.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import app.benefits3.ClaimType;

public final class DocumentTypeItem {
    public final ClaimType documentType;

    public boolean selected;

    public DocumentTypeItem(ClaimType documentType, boolean selected) {
        this.documentType = documentType;
        this.selected = selected;
    }
}
