package work;

/**
 * Log tags of the work scheduler.
 */
public final class Logger {
    /** Android log tags were limited to 23 characters; longer ones are cut. */
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";

    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /** The scheduler's shared logger. */
    public static Logger get() {
        return INSTANCE;
    }

    /** A warning on the Android log under the given tag. */
    public void warning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /**
     * The tag with the scheduler's prefix, so all its log lines can be filtered together.
     */
    public static String tagWithPrefix(String tag) {
        StringBuilder withPrefix = new StringBuilder(MAX_TAG_LENGTH);
        withPrefix.append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        withPrefix.append(tag.length() > room ? tag.substring(0, room) : tag);
        return withPrefix.toString();
    }
}
