// Stand-in for Firebase Cloud Messaging, which needs Google Play services and the project's
// Firebase configuration; neither exists here. Until the system issues this device a token (a
// NEW_TOKEN intent to the messaging service, see FirebaseMessagingService), token requests fail,
// so no push token is sent; once issued, the token is kept for the process, as the SDK keeps it.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The token last issued to this device; null while none was. */
    volatile String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The issued token, or a failed task while push messaging has none to give. */
    public Task<String> getToken() {
        String issued = token;
        return issued != null ? Tasks.forResult(issued)
                : Tasks.forException(new IllegalStateException("Firebase messaging is unavailable"));
    }
}
