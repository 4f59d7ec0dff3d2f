package ca.galravik.mobileclaims.main.mybenefit.view;

import app.benefits3.BenefitType;

import ca.galravik.mobileclaims.R;

/**
 * Encapsulates the information related with each tab in the MyBenefitFragment.
 */
public enum MyBenefitTab {

    HEALTH_BENEFITS(0, BenefitType.HEALTH, R.string.my_benefit_tab_health_benefits),

    DENTAL_BENEFITS(1, BenefitType.DENTAL, R.string.my_benefit_tab_dental_benefits),

    DRUG_BENEFITS(2, BenefitType.DRUG, R.string.my_benefit_tab_drug_benefits);

    /**
     * The underlying position of the tab.
     */
    public final int position;

    /**
     * The title resource id of the tab.
     */
    public final int titleResId;

    /**
     * The underlying benefit type of the tab.
     */
    public final BenefitType benefitType;

    /**
     * Position must be unique per tab and match the pager order, since fromPosition returns the
     * first match.
     */
    MyBenefitTab(final int position, final BenefitType benefitType, final int titleResId) {
        this.position = position;
        this.titleResId = titleResId;
        this.benefitType = benefitType;
    }

    /**
     * Returns null for a position no tab has; callers must handle it.
     */
    public static MyBenefitTab fromPosition(final int position) {
        for (MyBenefitTab tab : values()) {
            if (position == tab.position) {
                return tab;
            }
        }

        return null;
    }

}
