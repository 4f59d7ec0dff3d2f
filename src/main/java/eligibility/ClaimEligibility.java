package eligibility;

import app.benefits3.BenefitType;
import app.benefits3.CarrierBenefitConfig;

import com.dalrirex.health.api.swagger.models.ClaimTypeSpecificCriteria;
import com.dalrirex.health.api.swagger.models.Claimant;

/**
 * Tells which claimants may start a claim of a benefit type under the carrier's rules. One is
 * made for the claim flow (VersionedHelper kind 8) and handed to its DataRepository.
 */
public class ClaimEligibility {

    /**
     * The claimant when it may start a claim of the given type, else null: the carrier must allow
     * submitting that type (an absent flag counts as not allowed, as wellnessSubmissionEnabled
     * reads it). The claim button's claimant list asks this for each claimant (ArcFabView).
     */
    public static Claimant find(BenefitType type, Claimant claimant, CarrierBenefitConfig rules) {
        ClaimTypeSpecificCriteria enabled = rules.configuration.getRalneRoEnabled();
        if (claimant == null || enabled == null) {
            return null;
        }
        Boolean allowed;
        switch (type) {
            case HEALTH:
                allowed = enabled.isHealth();
                break;
            case DENTAL:
                allowed = enabled.isDental();
                break;
            case DRUG:
                allowed = enabled.isDrug();
                break;
            case WELLNESS:
                allowed = enabled.isWellness();
                break;
            default:
                allowed = null;
                break;
        }
        return Boolean.TRUE.equals(allowed) ? claimant : null;
    }
}
