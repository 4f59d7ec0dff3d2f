package app.repository;

import java.util.List;

import app.favourites.FavouritesServiceImpl;
import app.network2.ApiRequestFactory;

import reactive.CallResult;
import reactive.CallScheduler;

/**
 * What the favourites screen works from: the dashboard's current favourites (FavouriteBenefit) and
 * whether they are the default set, and the favourites requests.
 */
public final class FavesRepository {

    public final List current;
    public final boolean selectDefault;
    public final FavouritesServiceImpl favouritesService;
    /** Where the answers are delivered (the main thread: they fill views). */
    public final CallScheduler scheduler;

    public FavesRepository(List current, boolean selectDefault, Object apiFactory, CallScheduler scheduler) {
        this.current = current;
        this.selectDefault = selectDefault;
        this.favouritesService = new FavouritesServiceImpl((ApiRequestFactory) apiFactory);
        this.scheduler = scheduler;
    }

    /** The benefits the member may pick as favourites (an ApiResult of SelectableFavouriteBenefits). */
    public CallResult loadSelectable() {
        return favouritesService.handleResponse(favouritesService.api.getSelectableFavourites(null, null, null, null, null))
                .observeOn(scheduler);
    }
}
