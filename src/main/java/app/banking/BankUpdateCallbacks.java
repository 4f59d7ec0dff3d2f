/*
 * Serves as the single callback object for the bank update screen and implements several listener
 * interfaces at once. The kind given at construction selects what the positive dialog button does.
 * uploadDocument reads a file into an EFT document request, queues a view action and starts a load
 * request, and renames the upload to keep only the file's extension. It then sends the request
 * through the claims API and lets a BankDocumentCallback handle the response. onAction opens the
 * help content screen, and onPositiveClick either leaves the screen for kind 2 or hands an EFT
 * response handler to the presenter's view.
 */
package app.banking;

import android.content.Intent;

import app.bankupdate.BankDocumentCallback;
import app.bankupdate.BankUpdatePresenter;
import app.benefits.DispatchFunction;
import core.AppContext;
import app.loading.LoadingCallback;
import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;
import reactive.AppSchedulers;
import app.ui.events.LoadRequest;
import ca.galravik.mobileclaims.common.components.ComponentMarker;
import ca.galravik.mobileclaims.common.components.SelectionMarker;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import ca.galravik.mobileclaims.common.components.OnActionListener;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.EftResponseHandler;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.helpcontent.view.HelpContentActivity;

import com.dalrirex.health.api.swagger.models.EftDocumentRequest;

import java.io.File;
import java.io.IOException;

import okio.w_2;

public final class BankUpdateCallbacks implements ComponentMarker, SelectionMarker, OkCancelListener,
        LoadingCallback, OnActionListener {
    public final int kind;
    public final BankUpdateActivity activity;

    public BankUpdateCallbacks(BankUpdateActivity bankUpdateActivity, int kind) {
        this.kind = kind;
        this.activity = bankUpdateActivity;
    }

    /**
     * str is the file name chosen for the upload; only its extension survives the renaming below.
     */
    public final void uploadDocument(File file, String str) {
        EftDocumentRequest eftDocumentRequest = new EftDocumentRequest();
        eftDocumentRequest.setFilename(str);
        try {
            eftDocumentRequest.setDocument(w_2.u(file));
        } catch (IOException e) {
        }
        BankUpdatePresenter bankUpdatePresenter = (BankUpdatePresenter) this.activity.presenterHolder.presenter;
        bankUpdatePresenter
                .performOnView(new DispatchFunction(26));
        // Binds the request to the presenter and to the loadFrame of the activity, which it
        // reaches by casting the presenter's view back to BankUpdateActivity.
        LoadRequest uploadRequest = new LoadRequest(bankUpdatePresenter,
                ((BankUpdateActivity) (BankUpdateView) bankUpdatePresenter.getView()).loadFrame);
        String filename = eftDocumentRequest.getFilename();
        // 46 is the character code of '.', so this finds the last dot in the name.
        int lastIndexOf = filename.lastIndexOf(46);
        // keep only the original extension
        eftDocumentRequest.setFilename("directdepositform." + (lastIndexOf > 0 && lastIndexOf < filename.length() - 1
                ? new String[]{filename.substring(0, lastIndexOf), filename.substring(lastIndexOf + 1)}
                : new String[]{filename, ""})[1]);
        ApiRequestFactory api = (ApiRequestFactory) (ClaimsApi) bankUpdatePresenter.apiHolder.api;
        // The five trailing nulls are passed unchanged to uploadEftDocument. The result is
        // subscribed with a BankDocumentCallback in mode 0 for success and AppSchedulers.ON_ERROR
        // for errors.
        uploadRequest.load(api.execute(
                api.service.uploadEftDocument(eftDocumentRequest, null, null, null, null,
                        null)),
                false).subscribe(new BankDocumentCallback(bankUpdatePresenter, 0), AppSchedulers.ON_ERROR);
    }

    @Override
    public final void onAction() {
        // Builds the intent for help topic 2 from the application context but starts it from the
        // activity.
        Intent intent = HelpContentActivity.createIntent(AppContext.context(), 2);
        this.activity.startActivity(intent);
    }

    @Override
    public final void onPositiveClick() {
        // Kind 2 treats the positive button as a request to leave the screen. Every other kind
        // passes an EftResponseHandler with mode 7 and flag true to the presenter's view.
        switch (this.kind) {
            case 2:
                this.activity.onBackPressed();
                return;
            default:
                BankUpdatePresenter bankUpdatePresenter = (BankUpdatePresenter) this.activity.presenterHolder
                        .presenter;
                bankUpdatePresenter
                        .performOnView(new EftResponseHandler(7, bankUpdatePresenter, true));
                return;
        }
    }

    /**
     * Cancelling or dismissing takes no action for any kind.
     */
    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void onDismiss() {
    }

}
