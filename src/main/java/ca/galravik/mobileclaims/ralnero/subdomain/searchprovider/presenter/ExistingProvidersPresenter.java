/*
 * Loads one benefit type's recent providers once, when a view first attaches, and keeps the list
 * in providers. Any later attach, including one after the view is recreated, shows the kept list
 * at once with no new request. The request runs through observeWith; on success the callback fills
 * the field, then hands the list to whichever view is attached through runOnView. A failed
 * response leaves providers null.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.presenter;

import app.base.MvpView;
import app.benefits3.BenefitType;
import app.mvp.BaseMvpActivity;
import app.network2.ApiRequestFactory;
import app.network2.BaseApiResult;

import ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view.ExistingProvidersStateFragment;

import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;
import com.dalrirex.health.api.swagger.models.RecentProvidersResponse;

import core.AppContext;
import di.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the member's recent providers of the claim's benefit type (GET providers/recent) when the
 * provider step first shows, and keeps them for a recreated view.
 */
public final class ExistingProvidersPresenter extends BaseMvpActivity {

    public final BenefitType claimType;
    /** Null until the load succeeded. */
    public List<Provider> providers;

    public ExistingProvidersPresenter(BenefitType claimType) {
        this.claimType = claimType;
    }

    @Override
    public void onViewAttached(MvpView view, boolean firstAttach, boolean recreated) {
        // A finished load wins over every other case, so a reattached view is filled from the kept
        // list.
        if (providers != null) {
            ((ExistingProvidersStateFragment) view).showProviders(providers);
            return;
        }
        // Without a kept list, only the first attach starts a request; a later attach after a
        // failure shows nothing and does not retry.
        if (!firstAttach) {
            return;
        }
        ApiRequestFactory api = (ApiRequestFactory) ((AppComponent) AppContext.getComponent()).getClaimsApi();
        // This endpoint takes the benefit type as text.
        String benefitType = claimType == null ? null : String.valueOf(claimType.value);
        observeWith(api.wrapCall(api.service.getRecentProviders(null, null, null, null, null, benefitType, null, null)))
                .subscribe(value -> {
                    BaseApiResult result = (BaseApiResult) value;
                    if (result.success) {
                        providers = toProviders((RecentProvidersResponse) result.data);
                        runOnView(v -> ((ExistingProvidersStateFragment) v).showProviders(providers));
                    }
                });
    }

    /**
     * Skips null items and items without a provider; a null response or result list gives an empty
     * list, not null, so showProviders can call isEmpty. For example, items [A, null, item with no
     * provider] give [A].
     */
    private static List<Provider> toProviders(RecentProvidersResponse response) {
        List<Provider> list = new ArrayList<>();
        if (response != null && response.getResult() != null) {
            for (RecentProviderItem item : response.getResult()) {
                if (item != null && item.getProvider() != null) {
                    list.add(item.getProvider());
                }
            }
        }
        return list;
    }
}
