/*
 * Dagger factory that asks GeneralApiModule for a RetrofitService on every get(), with no inputs
 * and no caching.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.network2.RetrofitService;

public final class GeneralApiModule_ProvideGeneralApiFactory implements Factory<RetrofitService> {
    private final GeneralApiModule module;

    public GeneralApiModule_ProvideGeneralApiFactory(GeneralApiModule module) {
        this.module = module;
    }

    public static GeneralApiModule_ProvideGeneralApiFactory create(GeneralApiModule module) {
        return new GeneralApiModule_ProvideGeneralApiFactory(module);
    }

    /**
     * A null service from the module ends in NullPointerException here.
     */
    public static RetrofitService provideGeneralApi(GeneralApiModule instance) {
        RetrofitService s = instance.provideGeneralApi();
        Preconditions.checkNotNull(s);
        return s;
    }

    @Override
    public RetrofitService get() {
        return provideGeneralApi(module);
    }
}
