/*
 * Dagger factory that asks AppModule for a main-thread Handler on every get() and caches nothing,
 * so each call yields a new Handler.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.os.Handler;

public final class AppModule_ProvideMainHandlerFactory implements Factory<Handler> {

    private final AppModule module;

    public AppModule_ProvideMainHandlerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideMainHandlerFactory create(AppModule module) {
        return new AppModule_ProvideMainHandlerFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException if the module returns null.
     */
    public static Handler provideMainHandler(AppModule instance) {
        Handler h = instance.provideMainHandler();
        Preconditions.checkNotNull(h);
        return h;
    }

    @Override
    public Handler get() {
        return provideMainHandler(module);
    }

}
