package storage;

import android.content.SharedPreferences;

/**
 * One of the app's SharedPreferences files, as the wiring hands it out (the main screen's
 * presenter reads and writes its first-time flags through sharedPreferences).
 */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
