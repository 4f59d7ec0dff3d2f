package support;

import android.util.Log;

import java.util.Locale;

/**
 * Debug log of the native-library loader.
 */
public final class Logger {
    private static final String TAG = "NativeLoader";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }
}
