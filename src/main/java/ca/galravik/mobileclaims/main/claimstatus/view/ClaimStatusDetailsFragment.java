package ca.galravik.mobileclaims.main.claimstatus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.base.BaseFragment;
import app.benefits3.BenefitType;
import app.parcel.ParcelWrapper;
import app.support.delegate.ButtonClickListener;

import ca.galravik.mobileclaims.R;

import com.dalrirex.health.api.swagger.models.ClaimItem;

import org.parceler.Parcel;

import util.StringUtils;

/**
 * Details of one claim item, from the item passed in the fragment arguments under
 * "INTENT_KEY_INTENT_ARGUMENT_DATA" (hosted by ClaimStatusActivity). Its buttons open the EOB PDF
 * (ViewPdfClickListener), a new submission for the same claim (ButtonClickListener 10) and the
 * history of the claim's items or of its payment (ClaimHistoryClickListener 0 / 1).
 */
public class ClaimStatusDetailsFragment extends BaseFragment {

    @Parcel
    public static class ArgumentData {

        private final ClaimItem mClaimItem;

        public ArgumentData(ClaimItem claimItem) {
            mClaimItem = claimItem;
        }

        public ClaimItem getClaimItem() {
            return mClaimItem;
        }
    }

    public ArgumentData arguments;
    /** The claim's benefit type; a new submission starts on it. */
    public BenefitType benefitType;

    public TextView procedureText;
    public TextView claimantText;
    public TextView serviceDateText;
    public TextView submittedTotalText;
    public TextView payableAmountText;
    public Button eobButton;
    public Button submitButton;
    public Button claimHistoryButton;
    public Button paymentHistoryButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arguments = ParcelWrapper.unwrap(getArguments().getParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA"));
        return inflater.inflate(R.layout.fragment_claim_status_details, container, false);
    }

    @Override
    public void onContentReady() {
        View root = getView();
        procedureText = root.findViewById(R.id.claim_status_procedure);
        claimantText = root.findViewById(R.id.claim_status_claimant);
        serviceDateText = root.findViewById(R.id.claim_status_service_date);
        submittedTotalText = root.findViewById(R.id.claim_status_submitted_total);
        payableAmountText = root.findViewById(R.id.claim_status_payable_amount);
        eobButton = root.findViewById(R.id.claim_status_eob);
        submitButton = root.findViewById(R.id.claim_status_submit);
        claimHistoryButton = root.findViewById(R.id.claim_status_claim_history);
        paymentHistoryButton = root.findViewById(R.id.claim_status_payment_history);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ClaimItem claim = arguments.getClaimItem();
        benefitType = claim.getBenefitType() == null ? null : BenefitType.fromValue(claim.getBenefitType());

        procedureText.setText(claim.getProcedureName());
        claimantText.setText(claim.getClaimantName());
        if (claim.getServiceDate() != null) {
            serviceDateText.setText(StringUtils.formatDate(claim.getServiceDate()));
        }
        if (claim.getSubmittedTotal() != null) {
            submittedTotalText.setText(StringUtils.formatAmount(claim.getSubmittedTotal()));
        }
        if (claim.getPayableAmount() != null) {
            payableAmountText.setText(StringUtils.formatAmount(claim.getPayableAmount()));
        }

        // No EOB yet (claim still in review): the button keeps its place but is not shown.
        if (StringUtils.hasText(claim.getEobUrl())) {
            eobButton.setOnClickListener(new ViewPdfClickListener(this));
        } else {
            eobButton.setVisibility(View.INVISIBLE);
        }

        // Only a claim with a balance left unpaid can be sent on (to the remaining coverage).
        boolean unpaid = claim.getUnpaidBalance() != null && claim.getUnpaidBalance() > 0f && benefitType != null;
        submitButton.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        submitButton.setOnClickListener(new ButtonClickListener(this, 10));

        // The other items of this claim; the claims paid together with it, once it was paid.
        claimHistoryButton.setOnClickListener(new ClaimHistoryClickListener(this, claim, 0));
        paymentHistoryButton.setVisibility(claim.getPaymentId() != null ? View.VISIBLE : View.GONE);
        paymentHistoryButton.setOnClickListener(new ClaimHistoryClickListener(this, claim, 1));
    }
}
