// Stand-in for Firebase Messaging's broadcast processor (Firebase Messaging needs Google Play
// services and the Firebase project): no message is ever delivered, so a finished start task just
// hands on its result.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FcmBroadcastProcessor {

    // The two continuations of a message start under their minified names.
    public static Object c(Task task) {
        return task.isSuccessful() ? task.getResult() : null;
    }

    public static Object d(Task task) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
