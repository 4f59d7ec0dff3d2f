package accountinfo;

import app.base.BasePresenter;
import app.ui.events.AppServices;

/**
 * Base of the presenters behind a claimant's account-info rows, whose views are
 * app.accountinfo2.ClaimantAccountInfoView (its getPresenter() returns this type): the profile's
 * account screen (app.accountinfo.AccountInfoPresenter) and each dependant card
 * (DependentInfoPresenter). It keeps which claimant is shown (claimantId, set when the screen or
 * card is bound) and whether the screen offers help content.
 */
public class AccountInfoPresenter extends BasePresenter {

    /** The app services a dependant card's presenter is built with; null for the account screen's. */
    public final AppServices dependencies;
    /** The claimant shown; null until the screen or card is bound. */
    public String claimantId;
    public boolean hasHelpContent;

    public AccountInfoPresenter(AppServices dependencies) {
        this.dependencies = dependencies;
    }

    /** The account screen's presenter reaches the app through its own host instead. */
    public AccountInfoPresenter() {
        this(null);
    }
}
