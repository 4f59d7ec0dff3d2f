package profile;

import ca.galravik.mobileclaims.R;

/**
 * The rows of the profile screen's menu. The profile screen picks which of them a member sees;
 * DIVIDER is the one row without text, drawn as a separator line between the groups.
 */
public enum ProfileMenuItem {
    ACCOUNT(R.string.profile_menu_account),
    INSURANCE(R.string.profile_menu_insurance),
    DIRECT_DEPOSIT(R.string.profile_menu_direct_deposit),
    MONTHLY_ELIGIBILITY(R.string.profile_menu_monthly_eligibility),
    UPLOADING_SUPPORT_DOCUMENT(R.string.profile_menu_supporting_documents),
    PREDETERMINATION(R.string.profile_menu_predetermination),
    DIVIDER(0),
    HEALTHSOLUTIONS(R.string.profile_menu_health_solutions),
    RESOURCES(R.string.profile_menu_resources),
    PREFERENCES(R.string.profile_menu_preferences),
    CONTACTUS(R.string.profile_menu_contact_us),
    LEGAL(R.string.profile_menu_legal),
    FEEDBACK(R.string.profile_menu_feedback);

    /** String resource of the row's text; 0 for the divider, which shows none. */
    public final int label;

    ProfileMenuItem(int label) {
        this.label = label;
    }
}
