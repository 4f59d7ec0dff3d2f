package androidx.emoji2.text;

/**
 * The app's merged helper class; the int given at construction says what it is. Kind 4 is a
 * named marker object (the flow and semaphore sentinels), compared by identity only.
 */
public final class r_2 {
    public final String name;
    public final int kind;

    public r_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    /**
     * Kind 5 is Play Core's logger (tag "PlayCore", the name before each message): the message
     * with its arguments filled in.
     */
    public static String e(String name, String format, Object[] args) {
        String message = format;
        if (args != null && args.length > 0) {
            try {
                message = String.format(java.util.Locale.US, format, args);
            } catch (java.util.IllegalFormatException e) {
                message = format + " " + java.util.Arrays.toString(args);
            }
        }
        return name + " : " + message;
    }

    /** Kind 5: logs the message at info level when PlayCore logging is on. */
    public final void d(String format, Object... args) {
        if (android.util.Log.isLoggable("PlayCore", android.util.Log.INFO)) {
            android.util.Log.i("PlayCore", e(name, format, args));
        }
    }

    @Override
    public final String toString() {
        return "<" + this.name + ">";
    }
}
