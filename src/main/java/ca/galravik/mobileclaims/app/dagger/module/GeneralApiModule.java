package ca.galravik.mobileclaims.app.dagger.module;

import app.network2.ApiServiceProvider;
import app.network2.RetrofitService;
import app.network2.ServiceProvider;

import ca.galravik.mobileclaims.BuildConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the general service that downloads any absolute URL (a PDF, an image) as a raw body.
 */
public class GeneralApiModule {

    /**
     * Its one call takes an absolute URL, so the base URL is only the one Retrofit requires; it
     * gets its own plain client, without the API's headers.
     */
    public RetrofitService provideGeneralApi() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.endpoint", BuildConfig.API_ENDPOINT))
                .client(new OkHttpClient())
                .build()
                .create(RetrofitService.class);
    }

    /** Binds the general service's holder (gson, service, event poster) to the type its users take. */
    public ServiceProvider provideApiManager(ApiServiceProvider generalApiService) {
        return generalApiService;
    }
}
