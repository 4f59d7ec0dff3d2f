/*
 * Keeps a list of similar providers, one provider and a callback container, and pushes the stored
 * list to the SimilarProvidersFragment whenever its view attaches.
 */
package claims.actions;

import api.ApiContainer;

import app.base.MvpView;
import app.mvp.BaseMvpActivity;

import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment;
import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersView;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

public final class SimilarProvidersPresenter extends BaseMvpActivity {

    public static final int version = 0;
    public final List<Provider> providers;
    public final Provider provider;
    public final ApiContainer callback;

    public SimilarProvidersPresenter(
            List<Provider> providers, Provider provider, ApiContainer callback
    ) {
        this.providers = providers;
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final void onViewAttached(MvpView _view, boolean attached, boolean restored) {
        SimilarProvidersView view = (SimilarProvidersView)_view;
        // Nothing happens when attached is false; restored is not read, so a restored view also
        // receives the list again.
        if (attached) {
            final List<Provider> providers = this.providers;
            ((SimilarProvidersFragment)view)
                    .showProviders(providers);
        }
    }
}
