/*
 * Dagger factory that turns an ApiServiceProvider into a ServiceProvider. Each get() pulls an
 * ApiServiceProvider from its provider and passes it to GeneralApiModule.provideApiManager, whose
 * result must be non-null.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.network2.ApiServiceProvider;
import app.network2.ServiceProvider;

public final class GeneralApiModule_ProvideApiManagerFactory implements Factory<ServiceProvider> {
    private final GeneralApiModule module;

    /**
     * Consulted once per get(); nothing is cached in this factory.
     */
    private final Factory<ApiServiceProvider> generalApiManagerProvider;

    public GeneralApiModule_ProvideApiManagerFactory(GeneralApiModule module, Factory<ApiServiceProvider> generalApiManagerProvider) {
        this.module = module;
        this.generalApiManagerProvider = generalApiManagerProvider;
    }

    public static GeneralApiModule_ProvideApiManagerFactory create(GeneralApiModule module,
                                                                   Factory<ApiServiceProvider> generalApiManagerProvider) {
        return new GeneralApiModule_ProvideApiManagerFactory(module, generalApiManagerProvider);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException when the module returns null, so
     * callers never receive a null ServiceProvider.
     */
    public static ServiceProvider provideApiManager(GeneralApiModule instance, ApiServiceProvider generalApiService) {
        ServiceProvider apiManager = instance.provideApiManager(generalApiService);
        Preconditions.checkNotNull(apiManager);
        return apiManager;
    }

    @Override
    public ServiceProvider get() {
        return provideApiManager(module, generalApiManagerProvider.get());
    }
}
