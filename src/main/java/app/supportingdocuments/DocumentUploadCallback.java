/*
 * Listener for the result of one supporting-document upload. On success it passes the server's
 * reference number to the presenter, which sends the next file. On failure it ends the chain and
 * puts the screen back into its idle state with an error.
 */
package app.supportingdocuments;

import functions.ResultListener;
import app.loading.LoadState;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import app.uploads.SupportingDocumentForm;

import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

import com.dalrirex.health.api.swagger.models.InlineResponse2011;

public final class DocumentUploadCallback implements ResultListener {
  public final SupportingDocumentPresenter presenter;
  public final int nextIndex;
  public final int docSize;
  /**
   * Template for the next upload, holding only category, type and description; uploadDocument
   * fills in the rest.
   */
  public final SupportingDocumentForm document;

  public DocumentUploadCallback(
    SupportingDocumentPresenter presenter,
    int nextIndex,
    int docSize,
    SupportingDocumentForm document
  ) {
    this.presenter = presenter;
    this.nextIndex = nextIndex;
    this.docSize = docSize;
    this.document = document;
  }

  @Override public final void onResult(Object result) {
    SupportingDocumentPresenter p = presenter;
    BaseApiResult r = (ApiResult) result;

    if (r.successful) {
      // nextIndex is already one past the finished upload. This call therefore either sends the
      // following file or, once it passes docSize, shows the completion dialog.
      p.uploadDocument(
        nextIndex,
        docSize,
        document,
        ((InlineResponse2011) r.data).getReferenceNumber()
      );
      return;
    }

    SupportingDocumentView v = (SupportingDocumentView) p.getView();
    // If the view has detached before the response arrives, nothing is shown.
    if (v != null) {
      SupportingDocumentActivity view = (SupportingDocumentActivity) v;
      SnackLoadFrameLayout layout = view.loadFrame;
      if (layout != null) {
        layout.setLoadState(LoadState.DISPLAYING_DATA);
      }
      view.setSubmitting(false);
      view.showFileSizeError();
    }
  }
}
