/*
 * Card-list screen whose presenter is a ToothCodePresenter, built from the app component's claim
 * repository and a flag taken from the launching intent.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.dentalcode.toothcode;

import app.base.BasePresenter;
import app.cardlist.BaseCardListFragment;

import toothcode.ToothCodePresenter;

import di.AppComponent;
import core.AppContext;

public class ToothCodeSearchActivity extends BaseCardListFragment {

    @Override
    public final int getTitleRes() {
        return 2131755330;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The flag defaults to false when the intent lacks this extra, so ordinary launches need
        // not set it.
        boolean fromRalneRoDoctorReferralDocumentMissingField = getIntent().getBooleanExtra(
            "FROM_CLAIM_SUBMISSION_DOCTOR_REFERRAL_DOCUMENT_MISSING_FIELD",
            false
        );

        ToothCodePresenter toothCodePresenter = new ToothCodePresenter(
            ((AppComponent) AppContext.getComponent()).claimRepository(),
            fromRalneRoDoctorReferralDocumentMissingField
        );

        return toothCodePresenter;
    }
}
