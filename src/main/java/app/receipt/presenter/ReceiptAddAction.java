/*
 * Runs one of two unrelated view actions, chosen by the constructor: the File one sets kind 0, the
 * ApiResult one kind 1, and perform casts the untyped payload and presenter back. Kind 0 adds a
 * receipt image to the receipt presenter's primary or secondary list, updates the view and
 * recomputes submit. Kind 1 reads an MFA push security code response, stores its reference number,
 * may show a failed state, and starts the presenter's polling unless already running.
 */
package app.receipt.presenter;

import app.base.BasePresenter;
import app.base.MvpView;
import app.base.ViewAction;
import app.benefits3.FileEntry;
import app.benefits3.StatementType;
import repository.DataRepository;
import app.persistence.DialogListener;
import app.loading.LoadState;
import app.mfa2.MfaVerifyPresenter;
import mfaview.MfaVerifyView;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import polling.PollingRunnable;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.BaseReceiptFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.ReceiptView;
import ca.galravik.mobileclaims.ralnero.view.RalneRoActivity;
import ca.galravik.mobileclaims.main.mfa.mfaVerifyPushNotification.view.MfaVerifyPushNotificationActivity;
import com.dalrirex.health.api.swagger.models.MfaPushSecurityCodeResponse;
import java.io.File;
import java.util.List;

public final class ReceiptAddAction implements ViewAction {
    public final Object payload;
    public final BasePresenter presenter;
    public final int kind;
    public final boolean primary;

    public ReceiptAddAction(ReceiptListPresenter presenter, boolean primary, File payload) {
        kind = 0;
        this.presenter = presenter;
        this.primary = primary;
        this.payload = payload;
    }

    public ReceiptAddAction(ApiResult payload, MfaVerifyPresenter presenter, boolean primary) {
        kind = 1;
        this.presenter = presenter;
        this.payload = payload;
        this.primary = primary;
    }

    @Override
    public final void perform(MvpView view) {
        final int kind3 = kind;
        boolean z = primary;
        final Object payload2 = payload;
        final BasePresenter presenter2 = presenter;

        switch (kind3) {
            case 0: {
                ReceiptListPresenter receiptListPresenter = (ReceiptListPresenter) presenter2;
                ReceiptView receiptView = (ReceiptView) view;

                // The primary flag picks the list, and the presenter's own list is changed in
                // place, so later deletes and button checks see the new entry.
                List arrayList = z ? (receiptListPresenter).primaryReceipts : receiptListPresenter.secondaryReceipts;
                File imagePath = (File) payload2;
                DialogListener claimManager = receiptListPresenter.claimContext;
                claimManager.getClass();
                // New entries get maxSize 2, which refreshButtons counts as ready, so one added
                // image can enable submit.
                FileEntry entity = new FileEntry(imagePath, 2);

                boolean isMergedStatement = ((DataRepository) claimManager.primary).statementType == StatementType.ReceiptAndEobStatement;

                if (isMergedStatement) {
                    // the first entry with maxSize 1 is replaced instead of appending
                    for (int j = 0; j < arrayList.size(); j++) {
                        // For maxSizes [2, 1, 1] the new entry replaces index 1, the size stays 3,
                        // and the view refreshes row 1.
                        if (((FileEntry) arrayList.get(j)).maxSize == 1) {
                            arrayList.remove(j);
                            arrayList.add(j, entity);
                            receiptView.refreshAndScroll(j, z);
                            ((RalneRoActivity) ((BaseReceiptFragment) receiptView).requireActivity()).restartSelectedTab();
                            receiptListPresenter.refreshButtons(receiptView);
                            // Returning here keeps the entry from also being appended below.
                            return;
                        }
                    }
                }

                arrayList.add(entity);
                // Appending to a list of 2 entries gives size 3, so the view refreshes and scrolls
                // to row 2.
                receiptView.refreshAndScroll(arrayList.size() - 1, z);
                ((RalneRoActivity) ((BaseReceiptFragment) receiptView).requireActivity()).restartSelectedTab();
                receiptListPresenter.refreshButtons(receiptView);
                break;
            }
            default: {
                final MfaVerifyPresenter mfaVerifyPresenter = (MfaVerifyPresenter) presenter2;
                final ApiResult mfaPushSecurityCodeResponse = (ApiResult) payload2;
                final MfaVerifyView mvpView = (MfaVerifyView) view;

                ((BasePresenter) mfaVerifyPresenter).getClass();

                MfaPushSecurityCodeResponse response = (MfaPushSecurityCodeResponse) ((BaseApiResult) mfaPushSecurityCodeResponse).data;

                // A result with no data does nothing: no code is stored and no polling starts.
                if (response != null) {
                    // The poll asks the back end about this push (PollingRunnable reads it here).
                    mfaVerifyPresenter.mfaState.verificationCode = response.getPushNotificationReferenceNumber();

                    // In this kind the primary flag decides instead whether the status view
                    // switches to FAILED with the given message resource.
                    if (z) {
                        MfaVerifyPushNotificationActivity activity = (MfaVerifyPushNotificationActivity) mvpView;
                        activity.statusView.setLoadFailedMessage(2131755868);
                        activity.statusView.setState(LoadState.FAILED);
                    }

                    // The pollingActive flag stops a second response from posting another poll
                    // loop; a new loop starts with pollAttempts at 0 and its runnable kept in
                    // pendingRunnable.
                    if (!mfaVerifyPresenter.pollingActive) {
                        mfaVerifyPresenter.pollingActive = true;
                        mfaVerifyPresenter.pollAttempts = 0;
                        PollingRunnable runnable = new PollingRunnable(mfaVerifyPresenter, 14);
                        mfaVerifyPresenter.pendingRunnable = runnable;
                        // Posting runs the poll later on the handler's thread, not within this
                        // call.
                        mfaVerifyPresenter.handler.post(runnable);
                    }
                }
                break;
            }
        }
    }
}
