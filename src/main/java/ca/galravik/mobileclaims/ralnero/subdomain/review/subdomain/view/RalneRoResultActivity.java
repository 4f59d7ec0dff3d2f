/*
 * Result screen for a claim submission. onCreate reads the claim type from the launch intent,
 * shows a submitting or completed fragment, and marks every CompletionStage pending on an
 * AttachmentPicker, with DELAY_COMPLETE marked met five seconds later. Errors are turned into
 * ResultAction.ERROR results carrying a message resource id or a server message, and the activity
 * finishes with RESULT_OK in every path. intentData must be set before showStateFragment is
 * called.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view;

import app.parcel.ParcelWrapper;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.benefits3.BenefitType;
import app.callbacks.DispatchingCallback;
import app.network2.ClaimsApi;
import referral.ReferralBackPressHandler;
import app.upload.ui.AttachmentPicker;
import api.error.DomainError;
import api.error.ServerError;
import presenter.RalneRoResultPresenter;
import interactor.ClaimSubmissionInteractor;
import core.AppContext;
import di.AppComponent;
import app.claims.ClaimsDataHolder;
import api.error.ApiError;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import org.parceler.Parcel;

public class RalneRoResultActivity extends NotificationBaseActivity implements RalneRoResultView, ReferralBackPressHandler {
    /**
     * Set to 0 in the static block. It is passed as the unused error id when the activity exits
     * with EXIT_DEFAULT.
     */
    public static final int DEFAULT_CODE;
    public AttachmentPicker eventDispatcher;
    public RalneRoResultPresenter presenter;
    /**
     * Starts true, so a showStateFragment call made before anything clears the flag picks
     * SubmittingStateFragment, and back presses are ignored.
     */
    public boolean isSubmitting = true;
    public IntentData intentData;

    static
    {

        DEFAULT_CODE = 0;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter is kept in a field as well as returned, so the activity holds on to the
        // instance it created.
        AppComponent component = (AppComponent) AppContext.get();

        return this.presenter = new RalneRoResultPresenter(component.schedulerProvider(),
                new ClaimSubmissionInteractor((ClaimsApi) component.claimsApiProvider.get(), (ClaimsDataHolder) component.claimsDataHolderProvider.get()));
    }

    @Override
    public final void onBackPressed() {
        // While a submission is running, back is swallowed: super is not called, so the activity
        // stays open.
        if (!this.isSubmitting)
            finishWithResult(ResultAction.EXIT_DEFAULT, DEFAULT_CODE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is unwrapped before showStateFragment, because that method reads
        // intentData.getClaimType().
        intentData = (IntentData) ParcelWrapper.unwrap(getIntent().getParcelableExtra("INTENT_KEY_MAIN_DATA"));
        // The layout must be set before the fragment transaction, because it supplies the
        // container that replace targets.
        setContentView(2131492949);
        showStateFragment();
        this.eventDispatcher = new AttachmentPicker(new DispatchingCallback(this, 8), new Handler());
        // Pending marks are taken under the dispatcher's monitor. The no-argument Handler posts to
        // this thread's looper, so DELAY_COMPLETE is marked met 5000 ms later, after every stage
        // has been marked pending.
        synchronized (this.eventDispatcher) {

            for (CompletionStage requirement : CompletionStage.class.getEnumConstants())
                this.eventDispatcher.markRequirementPending(requirement);
        }
        (new Handler()).postDelayed(() -> RalneRoResultActivity.this.eventDispatcher.markRequirementMet(CompletionStage.DELAY_COMPLETE.name()), 5000L);
    }

    public final void handleError(ApiError error) {
        if (error instanceof DomainError) {
            int subCode = ((DomainError) error).subCode;
            // Code 903 from a ServerError returns its detail text under
            // INTENT_KEY_RESULT_ERROR_MESSAGE and no error id. A DomainError with code 903 that is
            // not a ServerError falls through to the subCode check.
            if ((error.getCode() == 903) && (error instanceof ServerError)) {
                ServerError serverError = (ServerError) error;
                Intent returnIntent = new Intent();
                returnIntent.putExtra("INTENT_KEY_RESULT_ACTION", ResultAction.ERROR);
                returnIntent.putExtra("INTENT_KEY_RESULT_ERROR_MESSAGE", (CharSequence) serverError.detail);
                setResult(RESULT_OK, returnIntent);
                finish();
                return;
            }
            else if ((subCode == 400) || (subCode == 404) || (subCode == 500)) {
                // Maps the HTTP status code to an error string resource
                int errorStringRes = subCode != 400 ? subCode != 401 ? subCode != 500 ? 2131755634 : 2131756173 : 2131756172 : 2131756171;
                // Traced through the chain: 400 gives 2131756171, 500 gives 2131756173, and 404
                // fails every test and gives 2131755634.
                finishWithResult(ResultAction.ERROR, errorStringRes);
                return;
            }
        }
        // Errors that are not DomainError, and DomainError subcodes outside 400, 404 and 500, get
        // their message resource from the app's error mapper.
        finishWithResult(ResultAction.ERROR, ((AppComponent) AppContext.get()).errorMapper().getMessageResource(error));
    }

    public final void finishWithResult(ResultAction action, int errorStringRes) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("INTENT_KEY_RESULT_ACTION", action);
        // The error id extra is added only for ERROR, so an EXIT_DEFAULT result carries the action
        // alone.
        if (action == ResultAction.ERROR) {
            returnIntent.putExtra("INTENT_KEY_RESULT_ERROR_ID", errorStringRes);
        }
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public final void showStateFragment() {
        androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        BaseFragment fragment;
        if (isSubmitting) {
            // The submitting fragment gets its own ArgumentData type, and the key must match the
            // one SubmittingStateFragment reads.
            BenefitType claimType = intentData.getClaimType();
            fragment = new SubmittingStateFragment();
            Bundle args = new Bundle();
            args.putParcelable("INTENT_DATA_ARGUMENT_DATA",
                    ParcelWrapper.wrap(new SubmittingStateFragment.ArgumentData(claimType)));
            fragment.setArguments(args);
        } else {
            BenefitType claimType = intentData.getClaimType();
            fragment = new CompletedStateFragment();
            Bundle args = new Bundle();
            args.putParcelable("INTENT_DATA_ARGUMENT_DATA",
                    ParcelWrapper.wrap(new CompletedStateFragment.ArgumentData(claimType)));
            fragment.setArguments(args);
        }
        // Replacing the fragment swaps the screen instead of stacking on top of it.
        // commitAllowingStateLoss lets the commit go through even after state was saved, at the
        // cost of possibly losing it on restore.
        transaction.replace(2131296577, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    @Parcel
    public static class IntentData {
        private BenefitType mClaimType;

        public IntentData(BenefitType claimType) {
            this.mClaimType = claimType;
        }

        public BenefitType getClaimType() {
            return mClaimType;
        }
    }
}
