/*
 * Wraps receiver registration and foreground-service start, adding the app's own permission when a
 * receiver is registered with flag bit 4 but no permission.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.PermissionChecker;
import util.StringFormatter;

public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
        // With bit 4 unset or a permission given, registration is direct and keeps only bit 1 of
        // the flags; e.g. flags 5 with a permission register with flags 1.
        if ((i & 4) == 0 || str != null) {
            return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, i & 1);
        }
        Object lock = AppConfigHolder.lock;
        // Without an explicit permission, the app's own not-exported receiver permission is required.
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        // A result of 0 means granted; otherwise the exception names the permission to add.
        if (PermissionChecker.checkSelfPermission(context, permission) == 0) {
            return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler);
        }
        throw new RuntimeException(StringFormatter.concat("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
