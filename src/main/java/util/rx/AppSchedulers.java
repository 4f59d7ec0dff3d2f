package util.rx;

import persistence.DefaultErrorHandler;

import androidx.emoji2.text.n_2;

/**
 * Holds shared handler instances and two argument checks that throw as soon as they get bad input.
 */
public abstract class AppSchedulers {

    public static final n_2 defaultHandler =  new n_2(1);

    public static final RxDefaultHandlers noOpHandler = new RxDefaultHandlers();

    public static final DefaultErrorHandler MIN_SDK_27 = new DefaultErrorHandler(27,0);

    public static final DefaultErrorHandler MIN_SDK_28 = new DefaultErrorHandler(28,0);

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            // Example: requirePositive(0, "bufferSize") throws with the message "bufferSize > 0
            // required but it was 0". Negative values fail the same way.
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }
}
