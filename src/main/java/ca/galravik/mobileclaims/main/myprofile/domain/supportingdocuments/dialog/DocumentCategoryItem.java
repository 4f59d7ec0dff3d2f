/*
 * Pairs a DocumentCategory with a mutable selected flag that the category dialog's adapter sets
 * and clears as rows are checked.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import app.documents.DocumentCategory;

public final class DocumentCategoryItem {
    public final DocumentCategory category;

    public boolean selected;

    public DocumentCategoryItem(DocumentCategory category, boolean selected) {
        this.category = category;
        this.selected = selected;
    }
}
