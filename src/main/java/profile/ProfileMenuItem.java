package profile;

import ca.galravik.mobileclaims.R;

/**
 * The rows of the profile screen's menu. The profile screen picks which of them a member sees;
 * DIVIDER is the one row without text, drawn as a separator line between the groups.
 */
public enum ProfileMenuItem {
    // The order is the one CallbackRouter kind 23 maps a tapped row to its screen by (ordinal).
    ACCOUNT(R.string.profile_menu_account),
    INSURANCE(R.string.profile_menu_insurance),
    CONTACTUS(R.string.profile_menu_contact_us),
    DIRECT_DEPOSIT(R.string.profile_menu_direct_deposit),
    MONTHLY_ELIGIBILITY(R.string.profile_menu_monthly_eligibility),
    UPLOADING_SUPPORT_DOCUMENT(R.string.profile_menu_supporting_documents),
    PREDETERMINATION(R.string.profile_menu_predetermination),
    SUPPORT(R.string.profile_menu_support),
    LEGAL(R.string.profile_menu_legal),
    HEALTHSOLUTIONS(R.string.profile_menu_health_solutions),
    RESOURCES(R.string.profile_menu_resources),
    DIVIDER(0),
    FEEDBACK(R.string.profile_menu_feedback),
    PREFERENCES(R.string.profile_menu_preferences);

    /** String resource of the row's text; 0 for the divider, which shows none. */
    public final int label;

    ProfileMenuItem(int label) {
        this.label = label;
    }
}
