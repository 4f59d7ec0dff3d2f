package referral;

/**
 * A screen at the end of the claim flow whose back press the completed state's done button
 * triggers (ViewClickListener kind 3): it ends the flow with the result it has.
 */
public interface ReferralBackPressHandler {
    void onBackPressed();
}
