/*
 * Dagger factory that gets the application Context from AppModule on each get() call and rejects a
 * null result.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.Context;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {

    private final AppModule module;

    public AppModule_ProvideAppContextFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideAppContextFactory create(AppModule module) {
        return new AppModule_ProvideAppContextFactory(module);
    }

    /**
     * Can be called without a factory instance; Preconditions.checkNotNull throws
     * NullPointerException if the module returns null.
     */
    public static Context provideAppContext(AppModule instance) {
        Context c = instance.provideAppContext();
        Preconditions.checkNotNull(c);
        return c;
    }

    @Override
    public Context get() {
        return provideAppContext(module);
    }

}
