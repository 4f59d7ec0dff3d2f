package app.bankupdate;

import android.content.Context;
import android.text.SpannableStringBuilder;

import api.error.DomainError;
import api.error.NotFoundError;

import app.actions.ViewActionHandler;
import app.base.BasePresenter;
import app.errors.ErrorResourceMapper;

import bankstate.BankUpdateState;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;

import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftRequest;

import config.ConfigHolder;

import core.AppContext;

import provider.ApiProvider;

import result.ResultAction;

/**
 * Presenter of the bank-details (direct deposit) update screen. It holds the screen's state and
 * the API; the requests themselves are built by the screen's callbacks (BankUpdateCallbacks,
 * EftResponseHandler), which read the fields below.
 */
public class BankUpdatePresenter extends ralnero.BasePresenter {
    public final Context context;
    /** The account on file, or null when the member has none yet. */
    public final Eft eft;
    /** The claims API (an app.network2.ApiRequestFactory), untyped like AppComponent.claimsApi. */
    public final Object api;
    /** The callbacks reach the API as apiHolder.api or apiProvider.get(). */
    public final BankUpdatePresenter apiHolder;
    public final ApiProvider apiProvider;
    public final ConfigHolder configHolder;
    public final BankUpdateState state = new BankUpdateState();
    /** The same state, under the name the upload path reads its loading flag by. */
    public final BankUpdateState uiState = state;
    public final ResultAction lookupResult = new ResultAction();
    /** Submits tried so far on this screen, and whether a failed one waits for a retry. */
    public int attemptCount;
    public boolean retryPending;
    /** The screen has a help page (help content kind 2). */
    public boolean helpAvailable = true;
    /** The uploaded document has been answered (either way). */
    public boolean documentLoaded;
    /** The account on file has a document the help view can show. */
    public boolean documentAvailable;
    /** Set once the account was saved, so leaving the screen reports it (result 200). */
    public boolean completed;
    /** Saves the downloaded document on file so the screen can show it. */
    public final fileio.FileUtils documentView = new fileio.FileUtils();

    public BankUpdatePresenter(Context context, Object service, Eft eft) {
        this.context = context;
        this.api = service;
        this.eft = eft;
        this.apiHolder = this;
        this.apiProvider = new ApiProvider(service);
        this.configHolder = new ConfigHolder(AppContext.getInstance().claimsData());
        // With an account on file the submit updates it; otherwise it adds one.
        this.state.existingAccount = eft != null;
    }

    /**
     * The form's submit (the base refresh: checked first, then this): the bank details go to the
     * server as EftResponseHandler's bank update submission does it.
     */
    @Override
    public void bindView(ralnero.ClaimFormView view) {
        performOnView(new ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.EftResponseHandler(7, this, false));
    }

    /**
     * Shows a failed request's message above the form. A refused account carries the back end's
     * EftError code (ErrorMapper 5), whose text the EFT kind of ErrorResourceMapper (4) picks, e.g.
     * 2 for bank numbers that were not accepted; other failures get the generic message.
     */
    public final void showError(DomainError error) {
        final String message = context.getString(error instanceof NotFoundError
                ? new ErrorResourceMapper(4).getErrorResource(error) : R.string.bank_update_error);
        performOnView(view -> ((BankUpdateActivity) view).showAlertMessage(new SpannableStringBuilder(message)));
    }

    /** The typed-in account was saved (completed is set): the screen closes and reports it. */
    public final void showResult(Object data) {
        state.loading = false;
        dispatchListener(new ViewActionHandler(6));
    }

    /** Back to the form as first shown: no document, nothing running. */
    public final void resetState() {
        state.hasDocument = false;
        state.documentResponse = null;
        state.loading = false;
        documentLoaded = false;
        retryPending = false;
    }

    /** The EFT request from the form's four fields, as typed. */
    public final EftRequest buildEftRequest(BankUpdateActivity activity) {
        return new EftRequest()
                .branchTransitNumber(activity.branchNumberField.getEditText().getText().toString())
                .bankCode(activity.bankCodeField.getEditText().getText().toString())
                .accountNumber(activity.accountNumberField.getEditText().getText().toString())
                .payeeName(activity.payeeNameField.getEditText().getText().toString());
    }
}
