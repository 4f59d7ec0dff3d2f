package app.ui.events;

/**
 * The app-wide services a screen's presenter reaches (AppComponent.getServices()): for now the
 * claims API (app.network2.ClaimsApi / ApiRequestFactory, held untyped as AppComponent holds it).
 */
public final class AppServices {

    public final Object claimsApi;

    public AppServices(Object claimsApi) {
        this.claimsApi = claimsApi;
    }
}
