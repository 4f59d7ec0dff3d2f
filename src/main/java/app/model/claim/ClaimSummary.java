/*
 * Flattens either a claim list entry or a predetermination list entry into one summary with
 * benefit type, status, submitted and payable amounts, procedure, service date and claimant.
 */
package app.model.claim;

import app.benefits3.BenefitType;

import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

import org.joda.time.LocalDate;

public final class ClaimSummary {
  public final BenefitType benefitType;

  public final String claimantId;

  public final int claimStatus;

  public final float payableAmount;

  /**
   * Set only by the claim constructor; a predetermination summary leaves it at 0.
   */
  public float payableHcsaAmount;

  public final String procedureName;

  /**
   * Null unless a claim entry with a provider was given.
   */
  public String providerName;

  public final LocalDate serviceDate;

  public final float submittedTotal;

  public ClaimSummary(com.dalrirex.health.api.swagger.models.ClaimListInner claimListInner) {
    benefitType = BenefitType.fromValue(claimListInner.getBenefitType());
    claimStatus = claimListInner.getClaimStatus();
    submittedTotal = claimListInner.getSubmittedTotal();
    payableAmount = claimListInner.getPayableAmount();
    procedureName = claimListInner.getProcedureName();
    serviceDate = claimListInner.getServiceDate();
    claimantId = claimListInner.getClaimantId();
    payableHcsaAmount = claimListInner.getPayableHcsaAmount();
    // Provider is optional on claim entries; without this check a missing provider would throw
    // NullPointerException.
    if (claimListInner.getProvider() != null){
      providerName = claimListInner.getProvider().getProviderName();
    }
  }

  public ClaimSummary(PredeterminationListInner predeterminationListInner) {
    benefitType = BenefitType.fromValue(predeterminationListInner.getBenefitType());
    // The predetermination status fills claimStatus, so both entry kinds share one status field.
    claimStatus = predeterminationListInner.getPredeterminationStatus();
    submittedTotal = predeterminationListInner.getSubmittedTotal();
    payableAmount = predeterminationListInner.getPayableAmount();
    procedureName = predeterminationListInner.getProcedureName();
    serviceDate = predeterminationListInner.getServiceDate();
    claimantId = predeterminationListInner.getClaimantId();
  }
}
