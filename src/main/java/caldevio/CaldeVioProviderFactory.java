/*
 * Picks what to build by kind and pulls both constructor arguments from the two injected providers
 * on every get call, so each call creates a new object.
 */
package caldevio;

import writer.EventWriter;
import writer.WriterConfig;

import android.content.Context;

import app.claims.ClaimsDataHolder;
import app.di.ScopedProvider;
import inject.Provider2;
import app.network2.ClaimsApi;

/**
 * One factory class serves two bindings. Kind 0 builds a CaldeVioProvider; any other kind
 * builds an EventWriter.
 */
public final class CaldeVioProviderFactory implements Provider2, ScopedProvider {
    public final Provider2 apiProvider;
    public final Provider2 repositoryProvider;
    public final int kind;

    public CaldeVioProviderFactory(Provider2 apiProvider,
                                      Provider2 repositoryProvider,
                                      int kind) {
        this.kind = kind;
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The same two providers supply different types per kind: a ClaimsApi and a
        // ClaimsDataHolder for 0, a Context and a WriterConfig otherwise; providers wired for the
        // wrong kind fail with a ClassCastException inside get.
        switch (this.kind) {
            case 0:
                return new CaldeVioProvider(
                        (ClaimsApi) this.apiProvider.get(),
                        (ClaimsDataHolder) this.repositoryProvider.get()
                );
            default:
                return new EventWriter(
                        (Context) this.apiProvider.get(),
                        (WriterConfig) this.repositoryProvider.get()
                );
        }
    }
}
