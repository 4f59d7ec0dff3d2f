package claimcard;

import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

import org.joda.time.LocalDate;

import app.benefits3.BenefitType;
import util.StringUtils;

/**
 * What a claim card shows of one history record (a claim or a predetermination), read once from
 * the server model so the card binds from plain fields.
 */
public final class ClaimCardInfo {
    public final BenefitType benefitType;
    /** The claim (or predetermination) status code the card styles itself by. */
    public final int status;
    /** The claim or predetermination number shown on the card. */
    public final String reference;
    /** The claimant's id; the card looks the claimant up by it. */
    public final String claimantName;
    public final LocalDate serviceDate;
    /** The submission date as shown ("Mar 05, 2024"), or null when the record has none. */
    public final String dateSubmitted;
    public final float amountApproved;
    public final float amountSubmitted;
    /** The amount the card shows: what is payable. */
    public final float amount;

    public ClaimCardInfo(ClaimListInner data) {
        this.benefitType = BenefitType.fromValue(intOf(data.getBenefitType()));
        this.status = intOf(data.getClaimStatus());
        this.reference = data.getClaimId() == null ? "" : String.valueOf(data.getClaimId());
        this.claimantName = data.getClaimantId();
        this.serviceDate = data.getServiceDate();
        this.dateSubmitted = data.getDateSubmitted() == null ? null : StringUtils.formatDate(data.getDateSubmitted());
        this.amountApproved = floatOf(data.getPayableAmount());
        this.amountSubmitted = floatOf(data.getSubmittedTotal());
        this.amount = amountApproved;
    }

    public ClaimCardInfo(PredeterminationListInner data) {
        this.benefitType = BenefitType.fromValue(intOf(data.getBenefitType()));
        this.status = intOf(data.getPredeterminationStatus());
        this.reference = data.getPredeterminationId() == null ? "" : String.valueOf(data.getPredeterminationId());
        this.claimantName = data.getClaimantId();
        this.serviceDate = data.getServiceDate();
        this.dateSubmitted = data.getDateSubmitted() == null ? null : StringUtils.formatDate(data.getDateSubmitted());
        this.amountApproved = floatOf(data.getPayableAmount());
        this.amountSubmitted = floatOf(data.getSubmittedTotal());
        this.amount = amountApproved;
    }

    private static int intOf(Integer value) {
        return value == null ? 0 : value;
    }

    private static float floatOf(Float value) {
        return value == null ? 0f : value;
    }
}
