/*
 * View action that adds a chosen file to the presenter's document list and refreshes the grid. The
 * kind field decides whether the extra string is stored as the entry's MIME type or as its
 * checksum.
 */
package app.supportingdocuments;

import app.base.MvpView;
import app.base.ViewAction;

import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

import app.benefits3.FileEntry;

import java.io.File;
import java.util.ArrayList;

import app.supportingdocuments.SupportingDocumentView;

public final class FileSelectCallback implements ViewAction {
  public final int kind;
  public final SupportingDocumentPresenter presenter;
  public final File file;
  /**
   * Holds a MIME type when kind is 0 and a checksum for any other kind.
   */
  public final String s;

  public FileSelectCallback(
    SupportingDocumentPresenter p,
    File f,
    String s,
    int kind
  ) {
    this.kind = kind;
    this.presenter = p;
    this.file = f;
    this.s = s;
  }

  @Override public final void perform(MvpView v) {
    String s = this.s;
    File f = file;
    SupportingDocumentPresenter p = presenter;
    SupportingDocumentView view = (SupportingDocumentView) v;

    switch (kind) {
      case 0: {
        ArrayList a = p.documents;
        p.claimRepository.getClass();
        FileEntry fe = new FileEntry(f, 3);
        fe.mimeType = s;
        // This is the same list the grid adapter was built with in onViewAttached, so adding to it
        // is what puts the file on screen.
        a.add(fe);
        SupportingDocumentActivity activity = (SupportingDocumentActivity) view;
        // size - 1 is the position of the entry just added; for example, a third file refreshes
        // position 2.
        activity.refreshItemList(a.size() - 1);
        activity.refreshEntrySubmissionState();
        break;
      }

      default: {
        ArrayList a = p.documents;
        p.claimRepository.getClass();
        FileEntry fe = new FileEntry(f, 4);
        fe.checksum = s;
        a.add(fe);
        SupportingDocumentActivity activity = (SupportingDocumentActivity) view;
        activity.refreshItemList(a.size() - 1);
        activity.refreshEntrySubmissionState();
      }
    }
  }
}
