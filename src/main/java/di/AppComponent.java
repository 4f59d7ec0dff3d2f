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

    /** The claim-form store over the current claim and the claims API. */
    public androidx.fragment.app.g_2 claimFormStore() {
        return new androidx.fragment.app.g_2(dataRepository, claimsApi);
    }
}
