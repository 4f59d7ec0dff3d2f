package navigation;

/**
 * The tab an intent to the main screen opens (extra INTENT_KEY_REDIRECT_TARGET_PARAM); MainActivity
 * switches on the ordinal, so the order stays dashboard, claim history, my benefits.
 */
public enum RedirectTarget {
    DASHBOARD,
    CLAIM_HISTORY,
    MY_BENEFITS
}
