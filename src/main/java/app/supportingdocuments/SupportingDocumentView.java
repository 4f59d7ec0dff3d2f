package app.supportingdocuments;

import app.base.MvpView;

/**
 * The supporting-document upload screen as its presenter and upload callbacks drive it (also
 * imported as documentview.SupportingDocumentView and app.documentviews.SupportingDocumentView).
 */
public interface SupportingDocumentView extends app.mvp.LoadContract {

    /** Locks the form (and shows progress) while documents are being sent. */
    void setSubmitting(boolean submitting);

    /** Tells the user a chosen file is over the upload size limit. */
    void showFileSizeError();
}
