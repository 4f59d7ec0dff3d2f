/*
 * Offers the four claim types as a list dialog. When an entry is tapped, it reads the roster's
 * primary claimant from the app component and hands that claimant and the type at the tapped
 * position to listener. A tap on an item also closes the AlertDialog.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.benefits3.BenefitType;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import core.AppContext;

import di.AppComponent;

import flow.ClaimFlowListener;

/**
 * The start of a new claim as a list (the main screen's alternative to the arc button): the member
 * picks the claim type, and the listener starts the claim for the member.
 */
public class ClaimFlowDialogFragment extends DialogFragment {

    /**
     * Looked up by the tapped position, so its order must match the labels array in
     * onCreateDialog.
     */
    private static final BenefitType[] TYPES = {BenefitType.DENTAL, BenefitType.DRUG, BenefitType.HEALTH, BenefitType.WELLNESS};

    /**
     * Set by the caller after create; while it is null, a tap only closes the dialog.
     */
    public ClaimFlowListener listener;

    public static ClaimFlowDialogFragment create(MainActivity activity) {
        return new ClaimFlowDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dental, drug, health, wellness: the same order as TYPES.
        String[] labels = {
                getString(R.string.claim_flow_dental), getString(R.string.claim_flow_drug),
                getString(R.string.claim_flow_health), getString(R.string.claim_flow_wellness)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.claim_flow_title)
                .setItems(labels, (dialog, which) -> {
                    if (listener != null) {
                        // The member is looked up at tap time rather than when the dialog is
                        // built.
                        Claimant member = ((AppComponent) AppContext.getComponent()).claimsData().getRoster().primaryClaimant;
                        listener.onClaimSelected(true, TYPES[which], member);
                    }
                })
                .create();
    }
}
