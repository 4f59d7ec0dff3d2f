// Stand-in for Firebase's common component registrar (Firebase needs Google Play services and the
// Firebase project): the platform facts it reports for the library-version header are not reported.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {

    // The four version extractors (target SDK, minimum SDK, device kind, installer) under their
    // minified names; an unavailable Firebase reports none of them.
    public static String a(Context context) {
        return "";
    }

    public static String b(Context context) {
        return "";
    }

    public static String c(Context context) {
        return "";
    }

    public static String d(Context context) {
        return "";
    }
}
