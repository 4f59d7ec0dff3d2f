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
        // The store: DatabaseModule runs Realm.init, then opens the schema-3 Realm it configures.
        ca.galravik.mobileclaims.app.dagger.module.DatabaseModule databaseModule =
                new ca.galravik.mobileclaims.app.dagger.module.DatabaseModule(application);
        this.database = databaseModule.provideDatabase(
                databaseModule.provideRealm(databaseModule.provideRealmConfiguration(databaseModule.provideRealmMigrationManager())),
                ca.galravik.mobileclaims.common.database.RealmMapper_Factory.newInstance());
        // The claims API (NetworkModule): Retrofit over the API's Gson, the header interceptor on its client.
        ca.galravik.mobileclaims.app.dagger.module.NetworkModule networkModule =
                new ca.galravik.mobileclaims.app.dagger.module.NetworkModule();
        this.gson = networkModule.provideApiGson(networkModule.provideDateTimeFormatter());
        app.network2.HeaderInterceptor interceptor = networkModule.provideNetworkInterceptor();
        app.network.ApiService apiService = networkModule.provideDefaultApi(interceptor, networkModule.provideRetrofitBuilder(gson));
        this.claimsApi = networkModule.provideApiManager(
                new app.network2.ApiClient(interceptor, apiService, gson, new app.network2.RequestFilters(), eventPoster));
        // The wallet cards' store over the database, their images in the app's files (ServiceFactory kind 0).
        this.benefitCardRepository = new app.wallet2.BenefitCardRepository(application, database, new app.storage.FileStore(application));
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

    public EventPoster eventPoster() {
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

    /** The claim being built, under the name the claim screens use. */
    public repository.DataRepository getClaimSession() {
        return dataRepository;
    }

    /**
     * The claims API the claim forms call (app.network2.ClaimsApi), built in the constructor
     * (NetworkModule.provideApiManager over an ApiClient).
     */
    public Object claimsApi;

    /** The claims API under the name the provider screens use (they wrap it in an api.ApiContainer). */
    public Object getApi() {
        return claimsApi;
    }

    /** The app-wide services (the claims API) for the profile screens' presenters. */
    public app.ui.events.AppServices getServices() {
        return new app.ui.events.AppServices(claimsApi, claimsData());
    }

    /** What the preferences screen can offer the signed-in member (the profile menu asks). */
    public ui.PreferenceOptions preferences() {
        return new ui.PreferenceOptions(application, getServices());
    }

    /** The signed-in user's in-memory choices (one per process). */
    public final app.session.UserSession userSession = new app.session.UserSession();

    /** The dashboard's claimants over the claims API and the session data. */
    public final javax.inject.Provider<app.claim.model.ClaimantHolder> claimantHolderProvider =
            () -> new app.claim.model.ClaimantHolder(getClaimsApi(), claimsData(), userSession);

    /** The same claims API as the screens ask for it (claimsApiProvider.get()). */
    public final javax.inject.Provider<app.network2.ClaimsApi> claimsApiProvider = () -> (app.network2.ClaimsApi) claimsApi;

    public app.network2.ClaimsApi getClaimsApi() {
        return (app.network2.ClaimsApi) claimsApi;
    }

    /** Where loads deliver their answers: the main thread (the favourites screen's repository). */
    public reactive.CallScheduler getSchedulers() {
        return mainthread.SchedulerProvider.mainThread();
    }

    /** The same object as the request factory the screens' API containers hold. */
    public Object getApiFactory() {
        return claimsApi;
    }

    /** The claim-form store over the current claim and the claims API. */
    /** The scheduler results are delivered on (the main thread), as the claim result screen takes it. */
    public reactive.CallScheduler schedulerProvider() {
        return mainthread.SchedulerProvider.mainThread();
    }

    /** Maps an API error no screen rule covers to its message (core4). */
    public errors.ErrorMessageMapper errorMapper() {
        return new errors.ErrorMessageMapper();
    }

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

    /** The app's store: the Realm database (RealmDatabase), built in the constructor. */
    public ca.galravik.mobileclaims.common.database.Database database;

    /** The signed-in session's data over the store, made once on first use. */
    /** The claims API as the bank-update screen asks for it (core1). */
    public Object getService() {
        return claimsApi;
    }

    public app.claims.ClaimsDataHolder claimsDataHolder;

    public app.claims.ClaimsDataHolder claimsData() {
        if (claimsDataHolder == null) {
            claimsDataHolder = new app.claims.ClaimsDataHolder(database);
        }
        return claimsDataHolder;
    }

    /** The same session data as the screens ask for it (claimsDataHolderProvider.get()). */
    public final javax.inject.Provider<app.claims.ClaimsDataHolder> claimsDataHolderProvider = this::claimsData;

    /** The claimants and the one the benefit screens show, made once on first use. */
    public app.claimants.ClaimantRepository claimantRepository;

    public app.claimants.ClaimantRepository claimantRepository() {
        if (claimantRepository == null) {
            claimantRepository = new app.claimants.ClaimantRepository((app.network2.ClaimsApi) claimsApi, claimsData(), eventPoster);
        }
        return claimantRepository;
    }

    public final javax.inject.Provider<app.claimants.ClaimantRepository> claimantRepositoryProvider = this::claimantRepository;

    /** The history filter store (the applied filter and the per-type ones), made once on first use. */
    public caldevio.CaldeVioProvider caldeVioProvider;

    public caldevio.CaldeVioProvider caldeVio() {
        if (caldeVioProvider == null) {
            caldeVioProvider = new caldevio.CaldeVioProvider((app.network2.ClaimsApi) claimsApi, claimsData());
        }
        return caldeVioProvider;
    }

    public final javax.inject.Provider<caldevio.CaldeVioProvider> caldeVioDataSourceProvider = this::caldeVio;

    /** A new PresenterComponent (claims API + the applied history filter) for each history presenter. */
    public final javax.inject.Provider<components.PresenterComponent> presenterComponentProvider =
            () -> new components.PresenterComponent(claimsApi, () -> caldeVio().getFilter());

    /** The event bus under the names the benefit page presenters take it by (they subscribe to refreshes on it). */
    public EventPoster provideBenefitSource() {
        return eventPoster;
    }

    public EventPoster dataManager() {
        return eventPoster;
    }

    /** The session data under the name the benefit details screen hands its presenter (its dataSource). */
    public app.claims.ClaimsDataHolder provideDataSource() {
        return claimsData();
    }

    /** The profile screens' repository over the same session data (its store). */
    public data.DataRepository repository;

    public data.DataRepository getRepository() {
        if (repository == null) {
            repository = new data.DataRepository(claimsData(), getClaimsApi());
            repository.sessionCache = getDataRepository();
            repository.filterStore = caldeVio();
            repository.claimantRepository = claimantRepository();
            repository.accountRepository = benefitCardRepository;
        }
        return repository;
    }

    /** The benefit-card store (wallet cards), built in the constructor over the database. */
    public app.wallet2.BenefitCardRepository benefitCardRepository;

    /** The login flow's state, one per process, made on first use over the session data. */
    public app.auth.LoginState loginState;

    public app.auth.LoginState getLoginState() {
        if (loginState == null) {
            loginState = new app.auth.LoginState(claimsData(), (app.network2.ClaimsApi) claimsApi, benefitCardRepository);
        }
        return loginState;
    }

    /** The session data under the name the notification code uses (getRoster().get() is the user). */
    public app.claims.ClaimsDataHolder getRoster() {
        return claimsData();
    }

    /** The same session data under the names the profile screens use. */
    public app.claims.ClaimsDataHolder sessionStorage() {
        return claimsData();
    }

    public app.claims.ClaimsDataHolder session() {
        return claimsData();
    }

    /** The claim being built and the session data, under the names the receipt step uses. */
    public repository.DataRepository getClaimRepository() {
        return dataRepository;
    }

    public app.claims.ClaimsDataHolder getConfigurationRepository() {
        return claimsData();
    }

    /**
     * The app's Gson: the API's (NetworkModule.provideApiGson, with the date adapters), set in the
     * constructor; a plain Gson should it be missing.
     */
    public com.google.gson.Gson gson;

    public com.google.gson.Gson getGson() {
        if (gson == null) {
            gson = new com.google.gson.Gson();
        }
        return gson;
    }

    /** Runs the app's short UI tasks (a tapped push notification's follow-up) on the main thread. */
    public java.util.concurrent.Executor getTaskRunner() {
        android.os.Handler handler = appModule.provideMainHandler();
        return handler::post;
    }

    /** The FCM token registrar (NotificationManager's interactor), over the claims API. */
    public final javax.inject.Provider<Object> notificationInteractorProvider =
            () -> new app.fcm.FcmTokenRefresher(getClaimsApi());
}
