/*
 * Handles a click on the account info title button by building an EftResponseHandler with selector
 * 6, the claimant and the help-content flag captured at construction, and passing it to the
 * presenter's runOnView.
 */
package app.accountinfo2;

import app.base.BasePresenter;

import android.view.View;

import ca.galravik.mobileclaims.ralnero.subdomain.receipt.view.EftResponseHandler;

import com.dalrirex.health.api.swagger.models.Claimant;

public final class AccountInfoClickListener implements View.OnClickListener {
    public final ClaimantAccountInfoView view;
    public final Claimant claimant;
    public final boolean hasHelpContent;

    public AccountInfoClickListener(ClaimantAccountInfoView view, Claimant item, boolean hasHelpContent) {
        this.view = view;
        this.claimant = item;
        this.hasHelpContent = hasHelpContent;
    }

    @Override
    public final void onClick(View view) {
        // The presenter is fetched from the stored screen view on each click, not from the clicked
        // View argument.
        BasePresenter presenter = this.view.getPresenter();
        Claimant claimant = this.claimant;
        boolean hasHelpContent = this.hasHelpContent;
        presenter.runOnView(new EftResponseHandler(6, claimant, hasHelpContent));
    }
}
