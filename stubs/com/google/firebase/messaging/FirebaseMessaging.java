// Stand-in for Firebase Cloud Messaging, which needs Google Play services and the project's
// Firebase configuration; neither exists here. Token requests fail, so no push token is ever sent.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Push messaging is unavailable: the task fails at once. */
    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("Firebase messaging is unavailable"));
    }
}
