package supportingdocuments;

import app.base.MvpView;
import app.base.ViewAttachListener;
import app.benefits3.FileEntry;
import app.supportingdocuments.SupportingDocumentPresenter;

import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

import java.io.File;

/**
 * A document file picked on the supporting-document screen joins the list to upload: kind 0 a PDF
 * (entry size 3), any other kind an image (size 2), as the receipt grid tells them apart.
 */
public final class AddDocumentAction implements ViewAttachListener {
    public final SupportingDocumentPresenter presenter;
    public final File file;
    public final String fileName;
    public final int kind;

    public AddDocumentAction(SupportingDocumentPresenter presenter, File file, String fileName, int kind) {
        this.presenter = presenter;
        this.file = file;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public void onAttached(MvpView view, boolean firstAttach, boolean recreated) {
        FileEntry entry = new FileEntry(file, kind == 0 ? 3 : 2);
        if (kind == 0) {
            entry.mimeType = "application/pdf";
        }
        presenter.documents.add(entry);
        SupportingDocumentActivity activity = (SupportingDocumentActivity) view;
        activity.refreshItemList(presenter.documents.size() - 1);
        activity.refreshEntrySubmissionState();
    }
}
