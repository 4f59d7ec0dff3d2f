/*
 * Shows the submitting-state screen. It inflates its layout and colours the root view from the
 * item style that ClaimTypeStyles builds for the claim type passed by RalneRoResultActivity.
 * Unlike CompletedStateFragment, it wires no buttons.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view;

import app.parcel.ParcelWrapper;
import app.base.BaseFragment;
import app.benefits3.BenefitType;
import app.ui.helpers.ClaimTypeStyles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.parceler.Parcel;

public class SubmittingStateFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493021, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires a wrapped ArgumentData under INTENT_DATA_ARGUMENT_DATA. Missing arguments or
        // the wrong type fail here.
        BenefitType claimType = ((ArgumentData) ParcelWrapper.unwrap(getArguments().getParcelable("INTENT_DATA_ARGUMENT_DATA"))).getClaimType();
        view.setBackgroundColor(ClaimTypeStyles.buildItemStyle(getContext(), claimType).b);
    }


    @Parcel
    public static class ArgumentData {
        final private BenefitType mClaimType;

        public ArgumentData(BenefitType claimType) {
            this.mClaimType = claimType;
        }

        public BenefitType getClaimType() {
            return mClaimType;
        }
    }
}
