// Stand-in for Firebase Messaging's service base (the real one needs Google Play services and the
// project's Firebase configuration). Nothing delivers push messages here; an intent that starts
// the service is handed to handleIntent as the real service does, and the default handling drops it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Default handling of a message no subclass took: there is no notification to show. */
    public void handleIntent(Intent intent) {
    }

    /** No token is ever issued (FirebaseMessaging.getToken() fails), so this is never called here. */
    public void onNewToken(String token) {
    }
}
