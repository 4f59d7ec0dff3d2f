// Stand-in for Crashlytics' report sender over Google's data transport (Crashlytics needs Google
// Play services and the Firebase project): reports have nothing to send.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class DataTransportCrashlyticsReportSender {

    /** The report's encoded bytes (the minified transformer the app's merged callback calls). */
    public static byte[] a(CrashlyticsReport report) {
        return new byte[0];
    }
}
