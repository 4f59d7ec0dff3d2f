package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.network2.ApiServiceProvider;
import network.ApiManager;

/**
 * Resolves an ApiServiceProvider on every get and passes it to the module to build an ApiManager.
 */
public final class GeneralApiModule_ProvideApiManagerFactory implements Factory<ApiManager> {
    private final GeneralApiModule module;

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
     * Fails fast through checkNotNull if the module returns null.
     */
    public static ApiManager provideApiManager(GeneralApiModule instance, ApiServiceProvider generalApiService) {
        ApiManager apiManager = instance.provideApiManager(generalApiService);
        Preconditions.checkNotNull(apiManager);
        return apiManager;
    }

    @Override
    public ApiManager get() {
        return provideApiManager(module, generalApiManagerProvider.get());
    }
}
