package documentview;

import app.benefits3.ClaimType;
import app.documents.DocumentCategory;

import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentCategorySelectionListener;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentTypeSelectionListener;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

/**
 * The supporting-document screen told what was picked in its category and type dialogs (the
 * field's text is already set by the dialog's listener in between).
 */
public final class DocumentDialogResultListener implements DocumentCategorySelectionListener, DocumentTypeSelectionListener {
    public final SupportingDocumentActivity activity;

    public DocumentDialogResultListener(SupportingDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategorySelected(DocumentCategory category) {
        activity.refreshErrors();
    }

    /** A new type changes which fields the form shows (the category is for weekly indemnity only). */
    @Override
    public void onDocumentTypeSelected(ClaimType type) {
        if (type != null) {
            activity.documentType = type;
        }
        activity.setInputVisibilityAndClaimTypeDisplay();
        activity.refreshErrors();
    }
}
