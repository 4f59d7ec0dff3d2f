/*
 * Static one-line helpers over Android platform calls. They look up and create the notification
 * channel with id fcm_fallback_notification_channel, return a ten-minute duration, set a
 * configuration's color mode and turn on unbuffered-I/O detection in a StrictMode thread-policy
 * builder.
 */
package com.google.android.gms.common.wrappers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.os.StrictMode;

import java.time.Duration;

public abstract class a_2 {

    // RETURNS:
    //   NotificationChannel
    public static NotificationChannel g(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    // ARGS:
    //   name (String)
    // RETURNS:
    //   NotificationChannel
    public static NotificationChannel h(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and the id matches the one g
        // looks up.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    // RETURNS:
    //   java.time.Duration
    public static Duration l() {
        return Duration.ofMinutes(10);
    }

    // ARGS:
    //   config (Configuration)
    //   mode (int)
    // RETURNS: void
    public static void v(Configuration config, int mode) {
        config.colorMode = mode;
    }

    // ARGS:
    //   builder (StrictMode$ThreadPolicy$Builder)
    // RETURNS: void
    public static void w(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
