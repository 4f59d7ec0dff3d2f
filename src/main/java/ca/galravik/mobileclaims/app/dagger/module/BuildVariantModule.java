/*
 * Provides a LeakCanary; the one DefaultLeakCanary created with the module is returned on every
 * call.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import leaks.DefaultLeakCanary;
import leaks.LeakCanary;

import android.app.Application;

public class BuildVariantModule {

    private final DefaultLeakCanary defaultLeakCanary = new DefaultLeakCanary();

    public BuildVariantModule(Application application) {

    }

    public LeakCanary provideLeakCanary() {
        return defaultLeakCanary;

    }
}
