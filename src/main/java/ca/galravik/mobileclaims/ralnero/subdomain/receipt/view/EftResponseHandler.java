/*
 * Packs several unrelated callbacks into one class. As a result listener it applies API results to
 * a presenter; as a view action it either opens the contact update screen or submits a bank
 * account update. The type field picks the branch in each method, data holds the presenter or
 * model that the branch casts it to, and enabled is a flag each branch forwards or tests. Each
 * instance serves one branch, so its type must match the object stored in data.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.receipt.view;

import android.util.Pair;
import android.view.View;

import app.mvp.ItemConsumer;
import api.error.DomainError;
import bankstate.BankUpdateState;
import app.bankupdate.BankDocumentCallback;
import app.bankupdate.BankUpdatePresenter;
import app.bankupdate.BankUpdateResultCallback;
import app.bankupdate.NavigationActionHandler;
import app.belsanix.BenefitInformationCardsPresenter;
import app.accountinfo2.ClaimantAccountInfoView;
import app.benefits3.CodeMapper;
import app.directdeposit.DirectDepositPresenter;
import eftactions.EftViewAction;
import presenter.MainPresenter;
import errors.ErrorMapper;
import app.mfa2.MfaVerifyPresenter;
import app.mfa2.MfaFunctionsHelper;
import app.base.BasePresenter;
import app.base.MvpView;
import app.base.ViewAction;
import app.network2.ApiRequestFactory;
import app.network2.ApiResult;
import provider.ApiProvider;
import app.receipt.presenter.ReceiptAddAction;
import app.ui.events.LoadRequest;
import app.upload.ui.UploadOptionsPresenter;
import util.rx.AppSchedulers;
import functional.ThrowingConsumer;
import util.StringUtils;
import functions.ResultListener;
import utils.ActivityUtils;
import app.actions.ViewActionHandler;

import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;

import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftDocumentResponse;
import com.dalrirex.health.api.swagger.models.EftRequest;
import com.dalrirex.health.api.swagger.models.GoogleWalletSetting;

import retrofit2.Call;

public final class EftResponseHandler implements ResultListener, UploadOptionsPresenter, ViewAction {

    public final int type;
    public final Object data;
    public final boolean enabled;

    public EftResponseHandler(int type, Object data, boolean enabled){
        this.type = type;
        this.data = data;
        this.enabled = enabled;
    }

    // The type selects which presenter handles the result.
    @Override
    public final void onResult(Object result) {

        switch (type) {
            case 3: {
                BenefitInformationCardsPresenter presenter = (BenefitInformationCardsPresenter) data;
                ApiResult apiResult = (ApiResult) result;
                // On success, the first element of the paired value is saved as the presenter's
                // wallet setting before the view action is posted with the full result. A failure
                // is expected to carry a DomainError: code 204 posts action 7, and any other code
                // posts action 8.
                if (apiResult.success) {
                    presenter.walletSetting = (GoogleWalletSetting) ((Pair) apiResult.value).first;
                    presenter.postToView(new ItemConsumer(presenter, apiResult, enabled, 1));
                } else if (((DomainError) apiResult.error).code == 204) {
                    presenter.postToView(new ViewActionHandler(7));
                } else {
                    presenter.postToView(new ViewActionHandler(8));
                }
                return;
            }
            case 4: {
                BasePresenter presenter = (DirectDepositPresenter) data;
                // The result itself is not read here; only the enabled flag is forwarded to the
                // view action.
                presenter.performOnView(new EftViewAction(1, enabled));
                return;
            }
            case 5: {
                MfaVerifyPresenter presenter = (MfaVerifyPresenter) this.data;
                ApiResult apiResult = (ApiResult) result;
                if (apiResult.success) {
                    presenter.performOnView(new ReceiptAddAction(apiResult, presenter, enabled));
                } else if (apiResult.error != null) {
                    presenter.performOnView(new MfaFunctionsHelper(0));
                }
                return;
            }
            default: {
                final MainPresenter edt = (MainPresenter) this.data;
                final ApiResult eftResult = (ApiResult) result;
                // A successful Eft is kept only when account number, transit number, bank code and
                // payee name are all non-blank; for example, a record with a blank payee name is
                // stored as null. On failure or a null value, the value is stored as it is.
                if (eftResult.success && eftResult.value != null) {
                    final Eft eft = (Eft) eftResult.value;
                    if (StringUtils.isBlank(eft.getAccountNumber()) ||
                            StringUtils.isBlank(eft.getBranchTransitNumber()) ||
                            StringUtils.isBlank(eft.getBankCode()) ||
                            StringUtils.isBlank(eft.getPayeeName())) {
                        edt.eft = null;
                    } else {
                        edt.eft = (Eft) eftResult.value;
                    }
                } else {
                    edt.eft = (Eft) eftResult.value;
                }
                // The stored Eft is updated either way, but navigation is posted only when enabled
                // is true.
                if (this.enabled) {
                    edt.performOnView(new NavigationActionHandler(9));
                }
                return;
            }
        }
    }


    @Override
    public final void perform(MvpView mvpView) {
        switch (type) {
            case 6: {
                Claimant claimant = (Claimant) data;
                ((ClaimantAccountInfoView) mvpView).startUpdateContactScreen(claimant, enabled);
                return;
            }
            default: {
                BankUpdatePresenter presenter = (BankUpdatePresenter) data;
                BankUpdateActivity activity = (BankUpdateActivity) mvpView;
                // Reports false to the activity first, counts this attempt and clears the retry
                // flag before a request path is chosen.
                activity.onResult(false);
                presenter.attemptCount++;
                presenter.retryPending = false;
                BankUpdateState state = presenter.state;
                // The same no-op handler is passed as the second subscribe argument for both
                // requests below.
                ThrowingConsumer mainScheduler = AppSchedulers.noOpHandler;
                ApiProvider apiProvider = presenter.apiProvider;
                // When a document is already on file, the form fields are not validated here. The
                // warning view is hidden, the load frame becomes the progress view, and the
                // request carries the skip-OCR flag from enabled plus the document id, or 0 when
                // no document response is stored.
                if (state.hasDocument) {
                    View warningView = activity.alertMessageView;
                    if (warningView != null) {
                        warningView.setVisibility(View.GONE);
                    }
                    activity.currentProgress = activity.loadFrame;
                    EftRequest request = presenter.buildEftRequest(activity);
                    request.setSkipOcrVerification(enabled);
                    EftDocumentResponse documentResponse = state.documentResponse;
                    request.setDocumentID(documentResponse != null ? documentResponse.getDocumentId().intValue() : 0);
                    LoadRequest requestBuilder = new LoadRequest(presenter, activity.currentProgress);
                    requestBuilder.setEnabler(activity.getEnabler());
                    ApiRequestFactory factory;
                    Call<Void> call;
                    // An existing account gets an update call and a new one gets a create call.
                    // Both go through the same executor and report to a BankUpdateResultCallback.
                    if (state.existingAccount) {
                        factory = (ApiRequestFactory) apiProvider.get();
                        call = factory.api.updateEft(request, null, null, null, null, null);
                    } else {
                        factory = (ApiRequestFactory) apiProvider.get();
                        call = factory.api.createEft(request, null, null, null, null, null);
                    }
                    requestBuilder.load(CodeMapper.executeCall(5, factory, call), false)
                            .subscribe(new BankUpdateResultCallback(presenter, activity, 2), mainScheduler);
                } else if (activity.validateFields()) {
                    activity.fieldValidator.setEnabled(false);
                    ActivityUtils.prepareForRequest(activity);
                    LoadRequest requestBuilder = new LoadRequest(presenter, activity.currentProgress);
                    requestBuilder.setEnabler(activity.getEnabler());
                    EftRequest request = presenter.buildEftRequest(activity);
                    ApiRequestFactory factory = (ApiRequestFactory) apiProvider.get();
                    requestBuilder.load(factory.withMapper(factory.api.updateEft(request, null, null, null, null, null), new ErrorMapper(5)), false)
                            .subscribe(new BankDocumentCallback(presenter, 1), mainScheduler);
                } else {
                    // Invalid fields send nothing and report true back to the activity.
                    activity.onResult(true);
                }
                return;
            }
        }
    }

}
