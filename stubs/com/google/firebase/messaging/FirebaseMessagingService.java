// Stand-in for Firebase Messaging's service base (the real one needs Google Play services and the
// project's Firebase configuration). The system delivers to the service as it does to the real
// one: an intent that starts it is handed to handleIntent. The default handling, as the SDK's,
// takes a new token (action NEW_TOKEN, extra "token") as this device's and hands it to onNewToken;
// a message no subclass took has no notification to show here, so it is dropped.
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

    public void handleIntent(Intent intent) {
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            String token = intent.getStringExtra("token");
            FirebaseMessaging.getInstance().token = token;
            onNewToken(token);
        }
    }

    /** Called with each token the system issues (see handleIntent). */
    public void onNewToken(String token) {
    }
}
