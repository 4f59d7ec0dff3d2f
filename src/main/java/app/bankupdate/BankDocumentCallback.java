/*
 * Acts as both a result receiver and a view action for the bank update screen, with the
 * constructor's mode choosing the branch. As a receiver, mode 0 records the outcome of loading the
 * EFT document into the presenter's state and re-runs field validation, and any other mode handles
 * a submission result by marking completion or showing the error. As a view action, modes 2 to 5
 * reset state or show specific alert messages, and every other mode shows a default alert. Both
 * methods read the same mode, so what an instance does depends on which interface its caller uses.
 */
package app.bankupdate;

import android.text.SpannableStringBuilder;

import api.error.DomainError;

import app.banking.BankUpdateView;

import bankstate.BankUpdateState;

import app.base.MvpView;
import app.base.ViewAction;

import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;

import com.dalrirex.health.api.swagger.models.EftDocumentResponse;

import app.benefits.DispatchFunction;

import functions.Receiver;

import app.loading.LoadState;

import app.network2.ApiResult;
import app.network2.BaseApiResult;

import textutil.StringUtils;

public final class BankDocumentCallback implements Receiver, ViewAction {
    /**
     * Selects the branch in both receive and perform; set once in the constructor.
     */
    public final int mode;
    public final BankUpdatePresenter presenter;

    public BankDocumentCallback(BankUpdatePresenter benefitDetailPresenter, int mode) {
        this.mode = mode;
        this.presenter = benefitDetailPresenter;
    }

    @Override
    public final void receive(Object result) {
        int mode = this.mode;
        BankUpdatePresenter presenter = this.presenter;
        BaseApiResult baseApiResult = (ApiResult) result;
        switch (mode) {
            case 0:
                ((BankUpdateActivity) presenter.getView()).setHelpVisible(true);
                // A failed load does not return early: the error is shown first, then
                // documentLoaded still becomes true and the state is still overwritten.
                if (!baseApiResult.success) {
                    presenter.showError((DomainError) baseApiResult.error);
                }
                presenter.documentLoaded = true;
                boolean success = baseApiResult.success;
                // On failure the response is stored as null and hasDocument as false, which clears
                // any earlier document in the shared state instead of keeping it.
                EftDocumentResponse response = success ? (EftDocumentResponse) baseApiResult.data : null;
                BankUpdateState state = presenter.state;
                state.documentResponse = response;
                state.hasDocument = success;
                ((BankUpdateActivity) presenter.getView()).fieldValidator.validate();
                return;
            default:
                presenter.getClass();
                presenter.performOnView(new DispatchFunction(29));
                // completed is set only on success; a failed submission leaves it as it was and
                // only shows the error.
                if (baseApiResult.success) {
                    presenter.completed = true;
                    presenter.showResult(baseApiResult.data);
                } else {
                    presenter.showError((DomainError) baseApiResult.error);
                }
                return;
        }
    }

    @Override
    public final void perform(MvpView mvpView) {
        int mode = this.mode;
        BankUpdatePresenter presenter = this.presenter;
        BankUpdateView bankUpdateView = (BankUpdateView) mvpView;
        switch (mode) {
            case 2:
                // Mode 2 works only on the presenter and ignores the view argument.
                presenter.resetState();
                return;
            case 3:
                {
                    SpannableStringBuilder buildAlertMessage = StringUtils.buildAlertMessage(presenter.context);
                    ((BankUpdateActivity) bankUpdateView).showAlertMessage(buildAlertMessage);
                    return;
                }
            case 4:
                {
                    presenter.getClass();
                    // Mode 4 and the default branch build the same shape of message: one string
                    // resource followed by a newline.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(presenter.context.getString(2131755081));
                    builder.append("\n");
                    ((BankUpdateActivity) bankUpdateView).showAlertMessage(builder);
                    return;
                }
            case 5:
                {
                    presenter.getClass();
                    BankUpdateActivity bankUpdateActivity = (BankUpdateActivity) bankUpdateView;
                    // The adapter is switched to DISPLAYING_DATA before the status message is
                    // shown; BankUpdateResultCallback uses this mode both for a 202 response and
                    // for a socket timeout.
                    bankUpdateActivity.adapter.setState(LoadState.DISPLAYING_DATA);
                    bankUpdateActivity.showAlertMessage(StringUtils.buildStatusMessage(presenter.context));
                    return;
                }
            // Any mode outside 2 to 5 lands here, including mode 6, which BankUpdateResultCallback
            // uses for failures with no detail or an unrecognised error code.
            default:
                {
                    presenter.getClass();
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(presenter.context.getString(2131755627));
                    builder.append("\n");
                    ((BankUpdateActivity) bankUpdateView).showAlertMessage(builder);
                    return;
                }
        }
    }
}
