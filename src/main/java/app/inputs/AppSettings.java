/*
 * Opens the app's settings SharedPreferences under a fixed file name in private mode (0) and keeps
 * it for callers.
 */
package app.inputs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSettings {
    public final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("HealthApplicationSettings", 0);
    }
}
