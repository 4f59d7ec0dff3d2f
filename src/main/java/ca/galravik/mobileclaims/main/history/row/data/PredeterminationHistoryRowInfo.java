/*
 * Wraps one predetermination-list entry from the health API as a history row, reading id, status,
 * claimant, benefit type, totals and submission date from that entry on demand.
 * HistoryRowInfo.ViewHolder recognises this class and binds its card with the predetermination
 * flag.
 */
package ca.galravik.mobileclaims.main.history.row.data;

import androidx.annotation.NonNull;

import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

import app.benefits3.BenefitType;

import claimcard.ClaimCardInfo;

import org.joda.time.LocalDate;

public class PredeterminationHistoryRowInfo extends HistoryRowInfo<PredeterminationListInner> implements SubmittedDateAware{
    public PredeterminationHistoryRowInfo(@NonNull PredeterminationListInner data, @NonNull String claimantDisplayName) {
        super(data, claimantDisplayName);
    }

    @Override
    public ClaimCardInfo convert(PredeterminationListInner data) {
        return new ClaimCardInfo(data);
    }

    /**
     * Uses an empty claimant display name, so getClaimantDisplayName returns an empty string for
     * rows built this way.
     */
    public PredeterminationHistoryRowInfo(@NonNull PredeterminationListInner data) {
        this(data, "");
    }

    @Override
    public int getItemId() {
        // The item id comes from the predetermination item id, not a claim item id.
        return getData().getPredeterminationItemId();
    }

    @Override
    public BenefitType getClaimType() {
        return BenefitType.fromValue(getData().getBenefitType());
    }

    @Override
    public int getStatus() {
        return getData().getPredeterminationStatus();
    }

    @Override
    public String getClaimantId() {
        return getData().getClaimantId();
    }

    @Override
    public float getPayableTotal() {
        return getData().getPayableAmount();
    }

    @Override
    public LocalDate getSubmittedDate() {
        return getData().getDateSubmitted();
    }

    @Override
    public float getSubmittedTotal() {
        return getData().getSubmittedTotal();
    }

}
