/*
 * Wraps one claim-list entry from the health API as a history row, reading item id, status,
 * claimant, benefit type, totals and submission date from that entry on each call. It also holds
 * an HCSA-filter flag that HistoryRowInfo.ViewHolder checks to draw the card in its HCSA form.
 */
package ca.galravik.mobileclaims.main.history.row.data;

import androidx.annotation.NonNull;

import com.dalrirex.health.api.swagger.models.ClaimListInner;

import app.benefits3.BenefitType;

import claimcard.ClaimCardInfo;

import org.joda.time.LocalDate;

/**
 * convert runs from the superclass constructor before this class's own fields are set, so it must
 * work from its argument alone.
 */
public class ClaimHistoryRowInfo extends HistoryRowInfo<ClaimListInner> implements SubmittedDateAware {

    private float mPaidHcsaAmount;

    private boolean mForHcsaFilter;

    /**
     * The paid HCSA amount is read once here into a primitive float, so getPaidHcsaAmount returns
     * that value even if the entry changes later.
     */
    public ClaimHistoryRowInfo(@NonNull ClaimListInner data, @NonNull String claimantDisplayName) {
        super(data, claimantDisplayName);
        this.mForHcsaFilter = false;
        this.mPaidHcsaAmount = 0.0f;
        this.mPaidHcsaAmount = data.getPayableHcsaAmount();
    }

    @Override
    public ClaimCardInfo convert(ClaimListInner data) {
        return new ClaimCardInfo(data);
    }

    public ClaimHistoryRowInfo(@NonNull ClaimListInner data) {
        this(data, "");
    }

    @Override
    public int getItemId() {
        return getData().getClaimItemId();
    }

    @Override
    public BenefitType getClaimType() {
        return BenefitType.fromValue(getData().getBenefitType());
    }

    @Override
    public int getStatus() {
        return getData().getClaimStatus();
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

    public boolean getForHcsaFilter() {
        return mForHcsaFilter;
    }

    public float getPaidHcsaAmount() {
        return mPaidHcsaAmount;
    }

    /**
     * Set to true before binding so onBind draws the card in HCSA mode; the flag starts false for
     * every new row.
     */
    public void setForHcsaFilter(boolean forHcsaFilter) {
        mForHcsaFilter = forHcsaFilter;
    }
}
