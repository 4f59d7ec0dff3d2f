/*
 * Presenter for the add-another-claim screen. On first attach it shows or hides the screen's add
 * button from the flag given at construction. It hands item-list state events to a
 * StateActionHandler, and it clears the sticky always-enabled event from the bus.
 */
package app.claims.addservice;

import android.view.View;

import app.base.BasePresenter;
import app.base.MvpView;
import app.events.EventPoster;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view.AddAnotherClaimActivity;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.subdomain.addservice.view.AddAnotherClaimView;

import formstate.AlwaysEnabledState;
import formstate.ItemListState;

import ui.actions.StateActionHandler;

import org.greenrobot.eventbus.Subscribe;

public final class ClaimVisibilityHandler extends BasePresenter
{
    public static final int DEFAULT_FLAG = 0;

    public final boolean visible;

    public ClaimVisibilityHandler(boolean visible)
    {
        this.visible = visible;
    }

    @Override
    public final void onViewAttached(MvpView view, boolean initialLaunch, boolean eventBusRegistered)
    {
        // The attached view must be an AddAnotherClaimView, and below it must be an
        // AddAnotherClaimActivity, or the casts throw ClassCastException.
        final AddAnotherClaimView addClaimView = (AddAnotherClaimView) view;
        if (initialLaunch)
        {
            // GONE removes the button from layout, where INVISIBLE would keep its space. This runs
            // only on the initial launch, so a later reattach leaves the visibility as it is.
            final int visibility = this.visible ? View.VISIBLE : View.GONE;
            ((AddAnotherClaimActivity) addClaimView).addButton.setVisibility(visibility);
        }
    }

    @Subscribe
    public void onEvent(ItemListState itemListState)
    {
        dispatchListener(new StateActionHandler(this, itemListState, 5));
    }

    @Subscribe
    public void onEvent(AlwaysEnabledState alwaysEnabledState)
    {
        final EventPoster poster = requireEventBus();
        // Removing by class means the same sticky event is not delivered again to later
        // subscribers.
        poster.eventBus.removeStickyEvent(alwaysEnabledState.getClass());
    }
}
