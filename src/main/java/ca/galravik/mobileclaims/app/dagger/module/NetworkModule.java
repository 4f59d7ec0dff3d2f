/*
 * Wires up the app's HTTP stack for dependency injection. The formatter list from
 * provideDateTimeFormatter feeds provideApiGson, that Gson feeds provideRetrofitBuilder, and the
 * builder plus the header interceptor feed the two ApiService providers. Those providers attach
 * their own OkHttp client to the builder they are given. The extra-setting variant also takes its
 * timeout from SupportHelper and pins the API host's certificate. The ClaimsApi providers do no
 * work of their own; they return whichever client implementation they are handed. The language and
 * Picasso providers stand apart from this chain.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.os.Build;

import androidx.fragment.app.g_2;

import app.benefits3.Language;
import app.inputs.SupportHelper;
import app.json2.DateTimeAdapter;
import app.json2.DocumentDataAdapter;
import app.json2.LocalDateAdapter;
import app.json2.StringConverterFactory;
import app.network.ApiService;
import app.network2.ApiClient;
import app.network2.ClaimsApi;
import app.network2.HeaderInterceptor;
import app.network2.LegacyApiClient;

import util.StringUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkModule {

    /**
     * Uses fixed timeouts and the shared interceptor, then builds a client. The base URL and
     * converters come from the builder passed in, as set up by provideRetrofitBuilder.
     */
    public ApiService provideDefaultApi(HeaderInterceptor networkInterceptor, Retrofit.Builder builder) {
        // Default client setup; the adapter builder made here is left unused
        new LinkedHashMap<>();
        g_2 json = new g_2(7);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder adapterBuilder = new Retrofit.Builder()
                .baseUrl("http://localhost:3000/")
                .addConverterFactory(ScalarsConverterFactory.create());
        adapterBuilder.addConverterFactory(GsonConverterFactory.create((Gson) json.b));

        // OkHttp applies each of these limits to its own phase rather than to the whole call. A
        // slow upload followed by a slow response can therefore run past 120 seconds in total.
        final int timeout = 120;
        final TimeUnit timeoutUnit = TimeUnit.SECONDS;
        httpClient.connectTimeout(timeout, timeoutUnit)
                .readTimeout(timeout, timeoutUnit)
                .writeTimeout(timeout, timeoutUnit);

        // As a network interceptor it runs for each request that reaches the network, redirects
        // included, but not for responses served from cache.
        httpClient.addNetworkInterceptor(networkInterceptor);

        // Retrofit.Builder.client sets the client on the passed builder itself, so whoever else
        // holds that builder sees this client too.
        Retrofit retrofit = builder
                .client(httpClient.build())
                .build();

        return retrofit.create(ApiService.class);
    }

    public ApiService provideDefaultApiWithExtraSetting(HeaderInterceptor networkInterceptor, Retrofit.Builder builder) {
        SupportHelper supportHelper = SupportHelper.getInstance();
        // The value is read as seconds. OkHttp treats 0 as no timeout at all and rejects a
        // negative value with IllegalArgumentException when the setters below run.
        final long timeout = supportHelper.state;
        final TimeUnit timeoutUnit = TimeUnit.SECONDS;

        // Default client setup; the adapter builder made here is left unused
        new LinkedHashMap<>();
        g_2 json = new g_2(7);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder adapterBuilder = new Retrofit.Builder()
                .baseUrl("http://localhost:3000/")
                .addConverterFactory(ScalarsConverterFactory.create());
        adapterBuilder.addConverterFactory(GsonConverterFactory.create((Gson) json.b));

        httpClient.connectTimeout(timeout, timeoutUnit)
                .readTimeout(timeout, timeoutUnit)
                .writeTimeout(timeout, timeoutUnit);
        httpClient.addNetworkInterceptor(networkInterceptor);

        if (!StringUtils.isEmpty("sha256/pu4+A/4BVWGzkzBu8urp+W0/zqKWdDFSg3ePcfgEfC4=")) {
            try {
                // This host comes from the same literal as the fallback base URL. If the
                // api.endpoint property names another host, requests to it are not covered by this
                // pin.
                String hostname = new URL("https://api.insurer.example/v16/insurance/").getHost();
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add(hostname, "sha256/pu4+A/4BVWGzkzBu8urp+W0/zqKWdDFSg3ePcfgEfC4=")
                        .build();

                // Any TLS connection to the pinned host whose certificate chain has no key
                // matching this SHA-256 hash fails during the handshake.
                httpClient.certificatePinner(certificatePinner);

            } catch (MalformedURLException e) {
                // Wraps the checked exception so the provider needs no throws clause; a bad URL
                // surfaces as a RuntimeException at injection time.
                throw new RuntimeException(e);
            }
        }

        Retrofit retrofit = builder
                .client(httpClient.build())
                .build();

        return retrofit.create(ApiService.class);
    }

    /**
     * Reads the device model and the Android release string once, at the moment the interceptor is
     * built.
     */
    public HeaderInterceptor provideNetworkInterceptor() {
        return new HeaderInterceptor(
                Build.MODEL,
                Build.VERSION.RELEASE
        );
    }

    /**
     * Retrofit asks converter factories in the order they were added, so StringConverterFactory
     * gets the first chance and Gson handles whatever it declines. The base URL may be overridden
     * through the api.endpoint system property. Retrofit requires it to end in "/", which the
     * fallback does.
     */
    public Retrofit.Builder provideRetrofitBuilder(Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("api.endpoint", "https://api.insurer.example/v16/insurance/"));
    }

    public ClaimsApi provideApiManagerWithExtraSetting(LegacyApiClient legacyApiManager) {
        return legacyApiManager;
    }

    /**
     * Returns the injected client unchanged. Whether ApiClient or LegacyApiClient serves ClaimsApi
     * depends on which of these two providers is bound.
     */
    public ClaimsApi provideApiManager(ApiClient defaultApiManager) {
        return defaultApiManager;
    }

    public Gson provideApiGson(List<DateTimeFormatter> dateTimeFormatters) {
        final GsonBuilder b = new GsonBuilder();
        b.registerTypeAdapter(DateTime.class, new DateTimeAdapter());
        b.registerTypeAdapter(LocalDate.class, new LocalDateAdapter(dateTimeFormatters));
        b.registerTypeAdapter(byte[].class, new DocumentDataAdapter());
        // This covers subclasses of LocalDate as well; the exact-type registration above gets a
        // separate adapter instance over the same formatter list.
        b.registerTypeHierarchyAdapter(LocalDate.class, new LocalDateAdapter(dateTimeFormatters));
        return b.create();
    }

    public Language provideLanguageCode() {
        // Yields a bare code such as "fr" for a French locale. If Language.fromTag returns null,
        // the generated factory's null check throws.
        String language = Locale.getDefault().getLanguage();
        return Language.fromTag(language);
    }

    public List<DateTimeFormatter> provideDateTimeFormatter() {
        // Arrays.asList returns a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(
                ISODateTimeFormat.dateTime(),
                ISODateTimeFormat.dateTimeNoMillis(),
                ISODateTimeFormat.dateHourMinuteSecond(),
                ISODateTimeFormat.dateHourMinuteSecondMillis()
        );
    }
}
