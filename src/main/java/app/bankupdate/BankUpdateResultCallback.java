/*
 * Handles API results for the bank update flow, with callbackId choosing the handling. Id 0
 * records whether the EFT document is available and shows or hides help to match. Id 1 saves a
 * downloaded document to a file and hands the file to the view. Any other id handles the outcome
 * of submitting bank details: it writes into the presenter's shared BankUpdateState, then leaves
 * the visible reaction to BankDocumentCallback, ResultHandler or a confirmation dialog, so most of
 * the mapping from response to screen lives in those classes' modes.
 */
package app.bankupdate;

import android.content.Context;

import api.error.NotFoundError;

import app.banking.BankUpdateCallbacks;
import app.banking.BankUpdateView;

import bankstate.BankUpdateState;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;

import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftError;

import core.AppContext;

import fileio.FileUtils;

import functions.Receiver;

import app.network2.ApiResult;
import app.network2.BaseApiResult;

import app.result.ResultHandler;

import textutil.StringUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

public final class BankUpdateResultCallback implements Receiver {
    public final int callbackId;
    public final BankUpdatePresenter presenter;
    public final BankUpdateView view;

    public BankUpdateResultCallback(BankUpdatePresenter benefitDetailPresenter, BankUpdateView bankUpdateView, int callbackId) {
        this.callbackId = callbackId;
        this.presenter = benefitDetailPresenter;
        this.view = bankUpdateView;
    }

    @Override
    public final void receive(Object obj) {
        int callbackId = this.callbackId;
        boolean success = false;
        BankUpdateView bankUpdateView = this.view;
        BankUpdatePresenter presenter = this.presenter;
        BaseApiResult result = (ApiResult) obj;
        presenter.getClass();
        switch (callbackId) {
            case 0:
                boolean success2 = result.success;
                // The document counts as available only when the call succeeded and returned data;
                // a successful call with null data is treated like a failure.
                if (!success2 || result.data == null) {
                    presenter.documentAvailable = false;
                } else {
                    presenter.documentAvailable = true;
                }
                boolean available = presenter.documentAvailable;
                ((BankUpdateActivity) bankUpdateView).setHelpVisible(available);
                return;
            case 1:
                // A failure or an empty body returns without touching the view.
                if (result.success) {
                    Object responseData = result.data;
                    if (responseData != null) {
                        ResponseBody responseBody = (ResponseBody) responseData;
                        Eft eft = presenter.eft;
                        String filename = eft.getFilename();
                        // The PDF flag stays false for a null or empty filename; otherwise it is a
                        // substring test, so "form.pdf" gives true and "scan.jpg" gives false.
                        if (!StringUtils.isEmpty(filename)) {
                            success = filename.contains(".pdf");
                        }
                        eft.getDocumentUrl();
                        String filename2 = eft.getFilename();
                        byte[] bytes = FileUtils.readBytes(responseBody);
                        Context context = presenter.context;
                        presenter.documentView.getClass();
                        // The file is saved under the Eft's filename with the PDF flag, then
                        // passed with the view to a ResultHandler in mode 20.
                        File file = FileUtils.save(context, filename2, success, bytes);
                        presenter.performOnView(new ResultHandler(20, bankUpdateView, file));
                    }
                }
                return;
            default:
                // Mode 0 of NavigationActionHandler makes help visible again before either outcome
                // is handled.
                presenter.performOnView(new NavigationActionHandler(0));
                boolean success3 = result.success;
                // On success the error is null, so any earlier error stored in the state is
                // cleared.
                NotFoundError notFoundError = success3 ? null : (NotFoundError) result.error;
                BankUpdateState state = presenter.state;
                state.error = notFoundError;
                if (success3) {
                    state.loading = false;
                    // A 202 response shows a status message and does not mark the flow completed;
                    // any other success code sets completed, hides the alert view and opens a
                    // confirmation dialog whose listener is BankUpdateCallbacks in mode 2.
                    if (result.code == 202) {
                        presenter.performOnView(new BankDocumentCallback(presenter, 5));
                        return;
                    }
                    presenter.completed = true;
                    BankUpdateActivity bankUpdateActivity = (BankUpdateActivity) bankUpdateView;
                    bankUpdateActivity.alertMessageView.setVisibility(8);
                    Context context2 = AppContext.context();
                    int i4 = OkCancelDialogFragment.DEFAULT_INDEX;
                    OkCancelDialogFragment newInstance = OkCancelDialogFragment.newInstance(false, context2.getString(2131755095), context2.getString(2131755101), context2.getString(2131756025), "");
                    newInstance.show(bankUpdateActivity.getSupportFragmentManager(), "OkCancelDialogFragment");
                    newInstance.listener = new BankUpdateCallbacks(bankUpdateActivity, 2);
                    return;
                }
                NotFoundError notFoundError2 = (NotFoundError) result.error;
                Object data = notFoundError2.detail;
                // A socket timeout in the error detail is shown the same way as a 202 response,
                // through BankDocumentCallback mode 5.
                if (data != null && (data instanceof SocketTimeoutException)) {
                    presenter.performOnView(new BankDocumentCallback(presenter, 5));
                    return;
                } else if (data == null) {
                    presenter.performOnView(new BankDocumentCallback(presenter, 6));
                    return;
                } else {
                    EftError eftError = (EftError) data;
                    // Any other detail is read as an EftError, and its code picks the reaction: 2
                    // gives mode 4, 8 gives ResultHandler mode 21 with the error, 9 gives mode 3,
                    // and any other code gives mode 6.
                    int intValue = eftError.getErrorCode().intValue();
                    if (intValue != 2) {
                        if (intValue != 8) {
                            if (intValue != 9) {
                                presenter.performOnView(new BankDocumentCallback(presenter, 6));
                                return;
                            } else {
                                presenter.performOnView(new BankDocumentCallback(presenter, 3));
                                return;
                            }
                        }
                        presenter.performOnView(new ResultHandler(21, presenter, eftError));
                        return;
                    }
                    presenter.performOnView(new BankDocumentCallback(presenter, 4));
                    return;
                }
        }
    }
}
