package platform;

import android.os.Build;

/**
 * The running Android API level; null when it can't be read (off-device code paths then take the
 * modern branch).
 */
public final class PlatformVersion {

    public static final Integer apiLevel = read();

    private static Integer read() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable th) {
            return null;
        }
    }
}
