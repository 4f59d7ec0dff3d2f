// Stand-in for Crashlytics' deferred Remote Config hook (Remote Config needs Google Play services
// and the Firebase project): Remote Config is never available, so the listener is never registered.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {

    /** Remote Config arrived (the minified handler the app's merged callback calls). */
    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
    }
}
