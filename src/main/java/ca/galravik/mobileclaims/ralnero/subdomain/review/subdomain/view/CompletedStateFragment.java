/*
 * Shows the completed-state screen. It inflates its layout, colours the root view from the item
 * style that ClaimTypeStyles builds for the claim type in its arguments, and attaches a click
 * listener to the done button. doneButton must be assigned by onContentReady before onViewCreated
 * runs, or setting the listener fails on null.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.review.subdomain.view;

import app.parcel.ParcelWrapper;
import app.base.BaseFragment;
import app.benefits3.BenefitType;
import app.ralnero.drug.ViewClickListener;
import app.ui.helpers.ClaimTypeStyles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.parceler.Parcel;

public class CompletedStateFragment extends BaseFragment {
    public static final int DEFAULT_CODE;
    public ImageView doneButton;

    static
    {
        DEFAULT_CODE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493012, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold a wrapped ArgumentData under INTENT_DATA_ARGUMENT_DATA, the key
        // that RalneRoResultActivity.showStateFragment writes, or getArguments and the cast fail.
        BenefitType claimType = ((ArgumentData) ParcelWrapper.unwrap(getArguments().getParcelable("INTENT_DATA_ARGUMENT_DATA"))).getClaimType();
        view.setBackgroundColor(ClaimTypeStyles.buildItemStyle(getContext(), claimType).b);
        doneButton.setOnClickListener(new ViewClickListener(this, 3));
    }

    @Override
    public final void onContentReady() {
        doneButton = (ImageView) getView().findViewById(2131296954);
    }

    @Parcel
    public static class ArgumentData {
        /**
         * This field is final and set once in the constructor, so the claim type never changes
         * after construction.
         */
        final private BenefitType mClaimType;

        public ArgumentData(BenefitType claimType) {
            this.mClaimType = claimType;
        }

        public BenefitType getClaimType() {
            return mClaimType;
        }
    }
}
