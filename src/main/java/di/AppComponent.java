package di;

import android.app.Application;
import android.content.ContextWrapper;

import app.events.EventPoster;

import ca.galravik.mobileclaims.app.dagger.module.AppModule;
import ca.galravik.mobileclaims.app.dagger.module.BusModule;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's dependency component: one object per process (held by core.AppContext) that hands out
 * the shared services. It is also a Context over the application, because callers pass it where a
 * Context is expected. It stands for the Dagger component the app was built with: the singletons
 * come from the app's modules (AppModule, BusModule, ...), each made once here. Add a getter here
 * for each service a caller reads.
 */
public class AppComponent extends ContextWrapper {

    public final Application application;
    /** Building it also sets up the default font, once per process. */
    public final AppModule appModule;
    /** The app's one event bus, with posting moved to the main thread. */
    public final EventPoster eventPoster;

    public AppComponent(Application application) {
        super(application);
        this.application = application;
        this.appModule = new AppModule(application);
        this.eventPoster = new EventPoster(new BusModule().provideEventBus(), appModule.provideMainHandler());
    }

    public EventPoster getBus() {
        return eventPoster;
    }

    public EventPoster getEventBusHolder() {
        return eventPoster;
    }

    public EventPoster getEventPoster() {
        return eventPoster;
    }

    public EventBus getEventBus() {
        return eventPoster.eventBus;
    }

    public EventBus eventBus() {
        return eventPoster.eventBus;
    }

    /** Picasso for the card images, built once (PicassoModule) on first use. */
    public ca.galravik.mobileclaims.app.dagger.module.PicassoModule picassoModule;

    public com.squareup.picasso.Picasso getImageLoader() {
        if (picassoModule == null) {
            picassoModule = new ca.galravik.mobileclaims.app.dagger.module.PicassoModule(application);
        }
        return picassoModule.providePicasso();
    }

    /** The claim being built (one per process; the claim flow's screens fill it). */
    public final repository.DataRepository dataRepository = new repository.DataRepository();

    public repository.DataRepository getDataRepository() {
        return dataRepository;
    }

    /**
     * The claims API the claim forms call (app.network2.ClaimsApi); set once the network module
     * has built it.
     */
    public Object claimsApi;

    /** The claims API under the name the provider screens use (they wrap it in an api.ApiContainer). */
    public Object getApi() {
        return claimsApi;
    }

    /** The same claims API as the screens ask for it (claimsApiProvider.get()). */
    public final javax.inject.Provider<Object> claimsApiProvider = () -> claimsApi;

    public Object getClaimsApi() {
        return claimsApi;
    }

    /** The same object as the request factory the screens' API containers hold. */
    public Object getApiFactory() {
        return claimsApi;
    }

    /** The claim-form store over the current claim and the claims API. */
    public androidx.fragment.app.g_2 claimFormStore() {
        return new androidx.fragment.app.g_2(dataRepository, claimsApi);
    }

    /** The event bus under the name the claim-form and search screens use (they post picks on it). */
    public EventPoster claimRepository() {
        return eventPoster;
    }

    /** The claim-form store under the name the health form uses. */
    public androidx.fragment.app.g_2 benefitRepository() {
        return claimFormStore();
    }

    /** The app's store; set to the Realm database (RealmDatabase) by whoever builds it. */
    public ca.galravik.mobileclaims.common.database.Database database;

    /** The signed-in session's data over the store, made once on first use. */
    public app.claims.ClaimsDataHolder claimsDataHolder;

    public app.claims.ClaimsDataHolder claimsData() {
        if (claimsDataHolder == null) {
            claimsDataHolder = new app.claims.ClaimsDataHolder(database);
        }
        return claimsDataHolder;
    }

    /** The same session data as the screens ask for it (claimsDataHolderProvider.get()). */
    public final javax.inject.Provider<app.claims.ClaimsDataHolder> claimsDataHolderProvider = this::claimsData;

    /** The profile screens' repository over the same session data (its store). */
    public data.DataRepository repository;

    public data.DataRepository getRepository() {
        if (repository == null) {
            repository = new data.DataRepository(claimsData());
        }
        return repository;
    }

    /** The benefit-card store (wallet cards); set by whoever builds it over the database. */
    public app.wallet2.BenefitCardRepository benefitCardRepository;

    /** The login flow's state, one per process, made on first use over the session data. */
    public app.auth.LoginState loginState;

    public app.auth.LoginState getLoginState() {
        if (loginState == null) {
            loginState = new app.auth.LoginState(claimsData(), (app.network2.ClaimsApi) claimsApi, benefitCardRepository);
        }
        return loginState;
    }
}
