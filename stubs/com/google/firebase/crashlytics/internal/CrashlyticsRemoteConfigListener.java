// Stand-in for Crashlytics' listener of Remote Config rollouts (Crashlytics and Remote Config need
// Google Play services and the Firebase project).
package com.google.firebase.crashlytics.internal;

public class CrashlyticsRemoteConfigListener {
}
