package app.benefits3;

import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteHcsa;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteProceduresList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteSubcategoriesList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteWellness;

import java.io.Serializable;

import org.joda.time.LocalDate;

import core.AppContext;
import enums.EnumSupport;

public final class FavouriteBenefit implements Serializable {

    // 1 = procedure, 2 = subcategory, 3 = hcsa, anything else = wellness
    public int benefitKind;

    public FavouriteBenefitsFavouriteProceduresList procedureBenefit;
    public FavouriteBenefitsFavouriteSubcategoriesList subcategoryBenefit;
    public FavouriteBenefitsFavouriteHcsa hcsaBenefit;
    public FavouriteBenefitsFavouriteWellness wellnessBenefit;

    /**
     * Display name for FavouriteBenefit.
     *
     * @return display name for either procedure or subcategory benefits; a string resource for
     * hcsa and wellness benefits.
     */
    public final String displayName() {
        // Kind 1 needs procedureBenefit set, kind 2 subcategoryBenefit. Kinds 3 and above return a
        // fixed string resource.
        if (benefitKind == 1) {
            return procedureBenefit.getProcedureName();
        }

        if (benefitKind == 2) {
            return subcategoryBenefit.getSubcategoryName();
        }

        if (benefitKind == 3) {
            return AppContext.get().getString(2131755414);
        }

        // otherwise it's a wellness benefit
        return AppContext.get().getString(2131755538);
    }

    /**
     * Each kind reads its own benefit object. Any kind other than 1 to 3 reads wellnessBenefit,
     * which must be set.
     */
    public final LocalDate periodStartDate() {
        if (benefitKind == 1) {
            return procedureBenefit.getBenefitPeriodStartDate();
        }

        if (benefitKind == 2) {
            return subcategoryBenefit.getBenefitPeriodStartDate();
        }

        if (benefitKind == 3) {
            return hcsaBenefit.getBenefitPeriodStartDate();
        }

        // otherwise it's a wellness benefit
        return wellnessBenefit.getBenefitPeriodStartDate();
    }

    public final LocalDate periodEndDate() {
        if (benefitKind == 1) {
            return procedureBenefit.getBenefitPeriodEndDate();
        }

        if (benefitKind == 2) {
            return subcategoryBenefit.getBenefitPeriodEndDate();
        }

        if (benefitKind == 3) {
            return hcsaBenefit.getBenefitPeriodEndDate();
        }

        // otherwise it's a wellness benefit
        return wellnessBenefit.getBenefitPeriodEndDate();
    }

    /**
     * For hcsa this is the current year's available funds, not a remaining balance.
     */
    public final Float remainingBalance() {
        if (benefitKind == 1) {
            return procedureBenefit.getRemainingBalance();
        }

        if (benefitKind == 2) {
            return subcategoryBenefit.getRemainingBalance();
        }

        if (benefitKind == 3) {
            return hcsaBenefit.getCurrentYearFundsAvailable();
        }

        // otherwise it's a wellness benefit
        return wellnessBenefit.getRemainingBalance();
    }

    //Rule 1: if maximum amount type is null, that means the benefit maximum has no maximum type (family and individual) defined
    //(it is an "NONE" case)
    //Rule 2: if the remaining balance is null, that means the benefit has no maximum balance type (family and individual) applied either
    //(it is an "NONE" case)
    //An unknown maximum amount type yields null.
    public final MaximumAmountType maximumAmountType() {
        Float remainingBalance = remainingBalance();

        // Only the procedure and subcategory cases read a maximum type. Hcsa and wellness always
        // give NONE.
        switch (EnumSupport.ordinal(benefitKind)) {
            case 0:
                if (remainingBalance != null) {
                    Integer maximumAmountType = procedureBenefit.getMaximumAmountType();
                    if (maximumAmountType != null) {
                        for (MaximumAmountType type : MaximumAmountType.values()) {
                            // The Integer is unboxed, so this compares values: a stored 1 gives
                            // FAMILY, and -1 gives NONE.
                            if (maximumAmountType == type.value) {
                                return type;
                            }
                        }
                        return null;
                    } else {
                        return MaximumAmountType.NONE;
                    }
                } else {
                    return MaximumAmountType.NONE;
                }
            case 1:
                if (remainingBalance != null) {
                    Integer maximumAmountType = subcategoryBenefit.getMaximumAmountType();
                    if (maximumAmountType != null) {
                        for (MaximumAmountType type : MaximumAmountType.values()) {
                            if (maximumAmountType == type.value) {
                                return type;
                            }
                        }
                        return null;
                    } else {
                        return MaximumAmountType.NONE;
                    }
                } else {
                    return MaximumAmountType.NONE;
                }
            default:
                return MaximumAmountType.NONE;
        }
    }

    /**
     * For hcsa this is the total funds available.
     */
    public final Float maximumAmount() {
        if (benefitKind == 1) {
            return procedureBenefit.getProcedureMaximum();
        }

        if (benefitKind == 2) {
            return subcategoryBenefit.getSubcategoryMaximum();
        }

        if (benefitKind == 3) {
            return hcsaBenefit.getTotalFundsAvailable();
        }

        // otherwise it's a wellness benefit
        return wellnessBenefit.getBenefitMaximum();
    }

    /**
     * Returns null for hcsa and wellness, and for an unknown code. A stored 3 gives HEALTH.
     */
    public final BenefitType benefitType() {
        int type = -1;

        if (benefitKind == 1) {
            type = procedureBenefit.getBenefitType();
        } else if (benefitKind == 2) {
            type = subcategoryBenefit.getBenefitType();
        } else {
            return null;
        }

        return BenefitType.fromValue(type);
    }

    /**
     * Only procedure and subcategory benefits can be combined.
     */
    public final boolean combinedBenefit() {
        if (benefitKind == 1) {
            return procedureBenefit.isCombinedBenefit();
        } else if (benefitKind == 2) {
            return subcategoryBenefit.isCombinedBenefit();
        } else {
            return false;
        }
    }
}
