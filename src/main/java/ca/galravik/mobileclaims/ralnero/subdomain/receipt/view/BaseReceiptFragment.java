/*
 * Base for the receipt screens, built on a ReceiptListPresenter. It inflates the layout that the
 * subclass names and routes picker and crop results from onActivityResult into presenter actions.
 * Between onStart and onStop it listens on the shared event bus and shows a file-size dialog when
 * an upload is too large. It keeps the submit menu item's enabled state in a field that the
 * options menu reads back.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.view;

import app.wallet.ActionRunnable;
import app.upload.ui.AttachmentPicker;
import app.upload.ui.UploadOptionsFragment;
import app.persistence.DialogListener;
import di.AppComponent;
import core.AppContext;
import dialogs.DialogResultListener;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import receiptevents.ReceiptFileSizeExceededEvent;
import app.receipt.presenter.CropLaunchAction;
import app.receipt.presenter.ReceiptAddAction;
import app.receipt.presenter.ReceiptListPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.t_2;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.ralnero.view.Validator;

import java.io.File;

import okio.w_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the layout and may override the dialog factories and view callbacks, while the
 * lifecycle and result hooks are final.
 */
public abstract class BaseReceiptFragment extends BaseMvpFragment<ReceiptListPresenter> implements ReceiptView, Validator {
    /**
     * Read by onPrepareOptionsMenu, so change it through setSubmitEnabled, which also invalidates
     * the menu.
     */
    public boolean submitEnabled = false;

    /**
     * Pickers stay null until assigned, and onActivityResult skips any that are null.
     */
    public AttachmentPicker imageCapture;
    public t_2 photoCapture;
    public AttachmentPicker fileAttachment;

    public abstract int getLayoutResId();

    /**
     * With isInvalid true it builds a delete confirmation with an empty message, otherwise a
     * generic dialog; overrides can use position and isPrimary to name the entry.
     */
    public OkCancelDialogFragment createConfirmationDialog(int position, boolean isPrimary, boolean isInvalid) {
        if (isInvalid) {
            Context context = getContext();
            String title = context.getString(R.string.title_are_you_sure_to_delete_it);
            return OkCancelDialogFragment.newInstance(true, title,
                    "", context.getString(R.string.delete), context.getString(R.string.cancel));
        } else {
            return OkCancelDialogFragment.createSimple(getContext());
        }
    }

    /**
     * Subclasses may override this to set the dialog's message for the chosen list.
     */
    public UploadOptionsFragment createImageSourceDialog(boolean isPrimary) {
        return new UploadOptionsFragment();
    }

    @Override
    public void refreshHeader() {

    }

    /**
     * The branches are tried in order, and the first one that accepts the result handles it, so
     * later branches never see a request that an earlier picker claimed.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (imageCapture != null && imageCapture.onActivityResult(requestCode, resultCode, data)) {
            // Starts cropping on the picker's target Uri and passes the negation of its pending
            // flag.
            getPresenter().runViewAction(new CropLaunchAction((Uri) imageCapture.target, !imageCapture.hasPendingResult, 0));
        } else if (photoCapture != null && photoCapture.f(requestCode, resultCode, data)) {
            getPresenter().runViewAction(new CropLaunchAction((Uri) this.photoCapture.c, !this.photoCapture.a, 0));
        } else if (requestCode == 18238 && resultCode == Activity.RESULT_OK && data.getData() != null) {
            ReceiptListPresenter presenter = getPresenter();
            File file = w_2.h(getActivity(), data.getData());
            // If the extra is absent it defaults to false, so the file is added as secondary
            // unless the extra is true.
            boolean isSecondary = !data.getBooleanExtra("crop_is_first_payor_eob", false);
            presenter.runAction(new ReceiptAddAction(presenter, isSecondary, file));
        } else if (fileAttachment != null && fileAttachment.onActivityResult(requestCode, resultCode, data)) {
            Uri uri = data.getData();
            String displayName = null;

            // Only content Uris are queried for a display name, and other schemes fall through to
            // the path fallback.
            if (uri.getScheme().equals("content")) {
                Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    // Closing the cursor in finally releases it even if reading the column throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // The fallback keeps the last path segment, so "/docs/bill.pdf" becomes "bill.pdf",
            // and a path with no slash is kept whole.
            if (displayName == null) {
                displayName = uri.getPath();
                int cut = displayName.lastIndexOf('/');
                if (cut != -1) {
                    displayName = displayName.substring(cut + 1);
                }
            }
            ReceiptListPresenter presenter = getPresenter();
            // Hands the picker's pending flag, its picked File and the resolved name to the
            // presenter.
            presenter.runAction(new AttachmentPicker(presenter, fileAttachment.hasPendingResult,
                    (File) fileAttachment.items, displayName));
        }
    }

    @Override
    public void onContentReady() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter gets the claim and configuration repositories, wrapped in a
        // DialogListener, plus the event bus holder from the app component.
        return new ReceiptListPresenter(
                new DialogListener(
                        ((AppComponent) AppContext.getInstance()).getClaimRepository(),
                        ((AppComponent) AppContext.getInstance()).getConfigurationRepository()
                ),
                ((AppComponent) AppContext.getInstance()).getEventBusHolder()
        );
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // If the current menu has no submit item, nothing changes.
        MenuItem submitItem = menu.findItem(R.id.action_submit_claim);
        if (submitItem != null) {
            submitItem.setEnabled(submitEnabled);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Delivered on the main thread because it shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiptFileSizeExceededEvent(ReceiptFileSizeExceededEvent event) {
        Integer maxDocumentUploadSize = ((AppComponent) AppContext.getInstance()).getConfigurationRepository()
                .getRoster().carrierConfig.configuration.getMaxDocumentUploadSize();
        // When no limit is configured, 0 is passed to the dialog.
        Integer receiptUploadSizeLimit = maxDocumentUploadSize != null ? maxDocumentUploadSize : 0;

        OkCancelDialogFragment dialog = OkCancelDialogFragment.createFileSize(receiptUploadSizeLimit, getContext());
        dialog.show(getParentFragmentManager(), "FRAG_FILE_SIZE_ERROR_DIALOG");
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus eventBus = ((AppComponent) AppContext.getInstance()).getEventBusHolder().eventBus;
        // EventBus rejects registering the same subscriber twice, so the guard keeps repeated
        // onStart calls from failing.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public final void onStop() {
        // Pairs with onStart, so size events reach this fragment only while it is started.
        super.onStop();
        ((AppComponent) AppContext.getInstance()).getEventBusHolder().eventBus.unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called on this fragment.
        setHasOptionsMenu(true);
    }

    public final void setSubmitEnabled(boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        // Invalidating makes the activity call onPrepareOptionsMenu again, which applies the new
        // value.
        getActivity().invalidateOptionsMenu();
    }

    public final void showImageSourceDialog(boolean isPrimary) {
        UploadOptionsFragment dialog = createImageSourceDialog(isPrimary);
        // The handler carries isPrimary, so the chosen source applies to the matching list.
        dialog.presenter = new EftResponseHandler(0, this, isPrimary);
        dialog.show(getFragmentManager(), "SELECT_IMAGE_OR_CAMERA_DIALOG_TAG");
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter may not exist yet, and the action runs only when the fragment becomes
        // visible, not when it is hidden.
        if (getPresenter() != null) {
            BasePresenter presenter = getPresenter();
            if (isVisibleToUser) {
                presenter.runAction(new ActionRunnable(presenter, 12));
            }
        }
    }

    public final void showConfirmDialog(int position, boolean isPrimary, boolean isInvalid) {
        OkCancelDialogFragment dialog = createConfirmationDialog(position, isPrimary, isInvalid);
        dialog.show(getFragmentManager(), "OkCancelDialogFragment");
        // The listener carries position and isPrimary, so the dialog's result is tied to that
        // entry.
        dialog.listener = new DialogResultListener(position, 2, this, isPrimary);
    }

    @Override
    public final boolean isValid() {
        ReceiptListPresenter presenter = getPresenter();
        // Secondary receipts are merged only with private insurance, otherwise null is passed, and
        // validation always returns true.
        if (presenter.hasPrivateInsurance()) {
            presenter.claimContext.mergeEntries(presenter.primaryReceipts, presenter.secondaryReceipts);
        } else {
            presenter.claimContext.mergeEntries(presenter.primaryReceipts, null);
        }
        return true;
    }
}
