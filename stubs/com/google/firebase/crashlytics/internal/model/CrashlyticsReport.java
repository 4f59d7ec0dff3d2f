// Stand-in for a Crashlytics crash report (Crashlytics needs Google Play services and the Firebase
// project): no report is ever built here.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
}
