package app.settings;

import android.content.Context;

import storage.PreferenceStore;

/**
 * The app's settings over two preference files, in the order the wiring passes them
 * (app.wallet2.ServiceFactory kind 3).
 */
public final class SettingsRepository {
    public final Context context;
    public final PreferenceStore preferences;
    public final PreferenceStore secondaryPreferences;

    public SettingsRepository(Context context, PreferenceStore preferences, PreferenceStore secondaryPreferences) {
        this.context = context;
        this.preferences = preferences;
        this.secondaryPreferences = secondaryPreferences;
    }
}
