/*
 * Receives the category chosen when the document category dialog's save button is pressed.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import app.documents.DocumentCategory;

public interface DocumentCategorySelectionListener {
    void onCategorySelected(DocumentCategory category);
}
