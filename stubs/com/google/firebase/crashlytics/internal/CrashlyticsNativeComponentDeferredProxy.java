// Stand-in for Crashlytics' deferred native-crash component (Crashlytics needs Google Play services
// and the Firebase project): no native crash handler is ever provided, so nothing is wired.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {

    /** The deferred component arrived (the minified handler the app's merged callback calls). */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
    }
}
