/*
 * Supplies application-wide objects: the Application as a Context and a main-thread Handler. As a
 * side effect of construction, it also sets up default font injection.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import collections.CollectionUtils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ca.galravik.mobileclaims.R;

import fonts.CalligraphyHelper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;

import appinfo.AppNameResolver;

public class AppModule {
    private final Application mApplication;

    /**
     * Both branches use the same default font path resource and fontPath attribute. They differ
     * only in which Calligraphy generation receives them: the newer one becomes an interceptor
     * stored in CalligraphyHelper.instance, and the older one is set through its global
     * initDefault.
     */
    public AppModule(Application application) {
        mApplication = application;
        if (AppNameResolver.isSupported()) {
            ArrayList interceptors = new ArrayList<>();
            CalligraphyConfig.Builder builder = new CalligraphyConfig.Builder();
            builder.setDefaultFontPath(application.getString(R.string.default_font_path));
            builder.setFontAttrId(R.attr.fontPath);
            interceptors.add(new CalligraphyInterceptor(builder.build()));
            CalligraphyHelper.instance = new CalligraphyHelper(CollectionUtils.toList(interceptors),
                    true,
                    true);
        } else {
            uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder builder =
                    new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder();
            builder.setDefaultFontPath(application.getString(R.string.default_font_path));
            builder.setFontAttrId(R.attr.fontPath);
            uk.co.chrisjenx.calligraphy.CalligraphyConfig config = builder.build();
            uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(config);
        }
    }

    /**
     * Returns the Application itself, so holders of this Context are tied to the process lifetime
     * rather than to a screen.
     */
    public Context provideAppContext() {
        return mApplication;
    }

    /**
     * Each call makes a new Handler, and messages posted to any of them run on the main thread.
     */
    public Handler provideMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
