package app.dashboard;

/**
 * The dashboard's three loads taken together (DashboardResultCallback kind 4 reads them): the
 * favourite benefits (FavouriteBenefits), the claims (ClaimList) and the recent providers
 * (RecentProvidersResponse).
 */
public final class DashboardData {

    public final Object favourites;
    public final Object claims;
    public final Object providers;

    public DashboardData(Object favourites, Object claims, Object providers) {
        this.favourites = favourites;
        this.claims = claims;
        this.providers = providers;
    }
}
