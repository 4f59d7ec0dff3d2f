/*
 * Presenter for the supporting-document screen. It keeps the list of chosen files that the view's
 * grid shares, and checks each picked file against the size limit before launching the crop step.
 * Uploads form a chain: uploadDocument sends one file and subscribes a DocumentUploadCallback. On
 * success that callback calls uploadDocument again with the next index and the returned reference
 * number, until the index passes docSize and a dialog or an error is shown.
 */
package app.supportingdocuments;

import app.receipt.presenter.CropLaunchAction;
import app.base.MvpView;
import app.benefits3.FileEntry;
import app.documents.DocumentFileFactory;
import app.loading.LoadState;
import app.mvp.BaseMvpActivity;
import app.network2.ApiRequestFactory;
import app.uploads.SupportingDocumentForm;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.ReceiptGridAdapter;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters.GridSpacingDecoration;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;

import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.SupportingDocumentRequest;

import di.AppComponent;
import core.AppContext;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.documentviews.DocumentItemClickListener;
import app.supportingdocuments.SupportingDocumentView;

public final class SupportingDocumentPresenter extends BaseMvpActivity {
  public static final int INITIAL_INDEX = 0;
  public DocumentFileFactory claimRepository;
  /**
   * Created in onViewAttached and handed to the grid adapter, so the grid, FileSelectCallback and
   * uploadDocument all work on the same entries.
   */
  public ArrayList documents;

  @Override public final void onViewAttached(
    MvpView v,
    boolean wasAttached,
    boolean configChanged
  ) {
    SupportingDocumentView view = (SupportingDocumentView) v;
    // Setup runs only when wasAttached is true and configChanged is false; in every other case the
    // existing list and grid are left as they are.
    if (wasAttached && !configChanged) {
      claimRepository.getClass();
      ArrayList list = new ArrayList();
      documents = list;
      SupportingDocumentActivity vi = (SupportingDocumentActivity) view;
      vi.getClass();
      Integer i = ((AppComponent) AppContext.component())
        .sessionStorage()
        .current()
        .carrierConfig.configuration.getMaxDocumentUploadSize();
      // The carrier limit replaces the activity's value only when it is positive, so a null or
      // zero setting leaves maxFileSizeMb unchanged.
      if (i != null && i > 0)
        vi.maxFileSizeMb = i;

      if (vi.maxFileSizeMb != null) {
        // The {filesize} placeholder becomes the limit followed by a unit string; for example, a
        // limit of 10 yields "10 " and then the unit.
        String s =
          vi.getResources().getString(2131756244) + " "
          + vi.getResources()
            .getString(2131755493)
            .replace("{filesize}",
            vi.maxFileSizeMb + " " + vi.getResources()
              .getString(2131755644));
        vi.receiptHeader.getSupportedFormatAndSizeTextView()
          .setText(s);
      }

      // Half the spacing dimension serves both as the decoration gap and as the grid's side
      // padding; for example, 16 px gives 8 px for each.
      int m = vi.getResources()
        .getDimensionPixelSize(2131165295) / 2;
      Context context = vi.receiptGrid.getContext();
      ReceiptGridAdapter a3 = new ReceiptGridAdapter(list, context, 2);
      a3.setOnItemClickListener(new DocumentItemClickListener(vi));
      RecyclerView rv = vi.receiptGrid;
      rv.getContext();
      rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 2));
      // Existing decorations are removed first so that repeated setup does not stack extra
      // spacing.
      while (vi.receiptGrid.getItemDecorationCount() > 0)
        vi.receiptGrid.removeItemDecorationAt(0);
      vi.receiptGrid.addItemDecoration(new GridSpacingDecoration(m));
      vi.receiptGrid.setAdapter(a3);
      vi.receiptGrid.setPadding(m, 0, m, 0);
    }
  }

  public final boolean isDocumentLimitReached() {
    int s = documents.size();
    // Returns true once the count reaches the configured maximum; with a maximum of 5, the fifth
    // file already blocks more.
    return s >= claimRepository
      .dataHolder
      .current()
      .carrierConfig
      .configuration
      .getMaxSupportingDocumentUploadCount();
  }

  public final void checkFileSizeAndAdd(
    Uri uri,
    boolean cropOval,
    Integer maxFileSizeMb
  ) {
    Cursor cursor = AppContext.context().getContentResolver().query(
      uri,
      null,
      null,
      null,
      null
    );
    int sizeIndex = cursor.getColumnIndex("_size");
    cursor.moveToFirst();
    long size = cursor.getLong(sizeIndex);
    cursor.close();
    // The limit is in megabytes and is unboxed here, so it must be non-null. The long literal
    // keeps the product in long; for example, 5 MB gives 5,242,880 bytes.
    long fileByteSize = 1048576L * maxFileSizeMb;
    // An oversized file only sets the hint colour with false and stops, so nothing is added or
    // cropped.
    if (size > fileByteSize) {
      SupportingDocumentView view = (SupportingDocumentView) getView();
      SupportingDocumentActivity v = (SupportingDocumentActivity) view;
      v.receiptHeader.setSupportedFormatAndSizeTextColor(false);
      return;
    }

    ((SupportingDocumentActivity) (SupportingDocumentView) getView()).receiptHeader.setSupportedFormatAndSizeTextColor(true);
    dispatchListener(new CropLaunchAction(uri, cropOval, 2));
  }

  // uploads the documents one at a time; each finished upload continues with the next index
  public final void uploadDocument(
    int index,
    int docSize,
    SupportingDocumentForm document,
    String refId
  ) {
    int i;
    int nextIndex = index + 1;
    // The chain finishes once index reaches docSize. With docSize 2, indexes 0 and 1 upload, and
    // the call with index 2 finishes.
    if (nextIndex > docSize) {
      LoadState e = LoadState.DISPLAYING_DATA;
      // A reference number from the last upload means the chain succeeded. The screen is reset and
      // a dialog is shown, whose message depends on the predetermination flag.
      if (refId != null) {
        SupportingDocumentView view = (SupportingDocumentView) getView();
        if (view != null) {
          SupportingDocumentActivity v = (SupportingDocumentActivity) view;
          v.loadFrame.setLoadState(e);
          v.setSubmitting(false);
          v.resetScreenEntries();
          i = 2131756241;

          if (v.predetermination)
            i = 2131756238;

          OkCancelDialogFragment f = OkCancelDialogFragment.newInstance(
            true,
            "",
            v.getString(i),
            v.getString(2131756025),
            ""
          );
          f.show(v.getSupportFragmentManager(), "OkCancelDialogFragment");
        }

        return;
      }

      // Finishing without a reference number, for example a first call with docSize 0, ends in the
      // same error as a failed upload.
      SupportingDocumentView x = (SupportingDocumentView) getView();
      if (x != null) {
        SupportingDocumentActivity v = (SupportingDocumentActivity) x;
        v.loadFrame.setLoadState(e);
        v.setSubmitting(false);
        v.showFileSizeError();
      }
      return;
    }

    FileEntry d = (FileEntry) documents.get(index);
    // document2 copies only category, type and description. The next call fills in its file, name
    // and reference number.
    SupportingDocumentForm document2 = new SupportingDocumentForm();
    document2.documentCategory = document.documentCategory;
    document2.documentType = document.documentType;
    document2.description = document.description;
    File f = document.file = d.file;
    document.fileName = f.getName();

    // The reference number returned by the previous upload is sent with this one. On the first
    // call refId is null, and the form's own value is kept.
    if (refId != null)
      document.referenceNumber = refId;

    DocumentFileFactory factory = claimRepository;
    document.claimantId = ((Claimant) factory.dataHolder.current().allClaimants().get(0)).getClaimantId();
    SupportingDocumentRequest r = new SupportingDocumentRequest();
    r.claimantId(document.claimantId);
    r.filename(document.fileName);

    try {
      File file = document.file;
      // The whole file is read into memory, with its length cast to int. If reading fails, the
      // stack trace is printed and the request is still sent without document bytes.
      byte[] bytes = new byte[(int) file.length()];
      DataInputStream dataInputStream =
        new DataInputStream(new FileInputStream(file));
      try {
        dataInputStream.readFully(bytes);
      }
      finally {
        dataInputStream.close();
      }

      r.document(bytes);
    }
    catch (IOException e) {
      e.printStackTrace();
    }

    r.documentType(document.documentType);
    r.documentCategory(document.documentCategory);
    r.description(document.description);
    r.setReferenceNumber(document.referenceNumber);

    ApiRequestFactory repo = (ApiRequestFactory) factory.claimsApi;
    // The callback runs when this upload completes, so each file in the chain starts only after
    // the previous file's result.
    observeWith(repo.prepare(repo.tokenApi.uploadSupportingDocument(r, null, null, null, null, null)))
      .subscribe(new DocumentUploadCallback(this, nextIndex, docSize, document2));
  }
}
