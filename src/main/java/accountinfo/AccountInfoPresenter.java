package accountinfo;

import app.base.BasePresenter;
import app.support.delegate.PresenterDependencies;

/**
 * Base of the presenters behind one claimant's account-info card (DependentInfoPresenter): the
 * card's view (an app.accountinfo2.ClaimantAccountInfoView) fills the rows, the presenter keeps
 * which claimant the card shows (claimantId, set when the card is bound) and whether the screen
 * offers help content. Not the same class as app.accountinfo.AccountInfoPresenter (the profile
 * screen's presenter).
 */
public class AccountInfoPresenter extends BasePresenter {

    public final PresenterDependencies dependencies;
    /** The claimant the card shows; null until the card is bound. */
    public String claimantId;
    public boolean hasHelpContent;

    public AccountInfoPresenter(PresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
