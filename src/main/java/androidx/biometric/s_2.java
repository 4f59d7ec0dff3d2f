package androidx.biometric;

import com.google.android.datatransport.runtime.logging.Logging;

/**
 * The event-transport log helpers as the minifier left them: j builds the tag (the library keeps
 * that private), f and g hand the line to the transport runtime's Logging.
 */
public final class s_2 {
    private s_2() {
    }

    /** Tag of the transport runtime's log lines, e.g. "TransportRuntime.SQLiteEventStore". */
    public static String j(String tag) {
        return "TransportRuntime." + tag;
    }

    /** Debug line; the message is a String.format pattern for arg. */
    public static void f(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }

    /** Error line with its cause. */
    public static void g(String tag, String message, Throwable error) {
        Logging.e(tag, message, error);
    }
}
