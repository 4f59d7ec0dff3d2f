// Stand-in for Crashlytics' report sender (Crashlytics needs Google Play services and the Firebase
// project): reports are never sent, so a finished send task counts as not delivered.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {

    /** A report send finished (the minified continuation the app's merged callback calls). */
    public static Object b(SessionReportingCoordinator coordinator, Task task) {
        return Boolean.FALSE;
    }
}
