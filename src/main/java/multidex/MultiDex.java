package multidex;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashSet;

/**
 * The app's copy of the MultiDex support library's entry state. Android 5.0 and later (ART) load
 * all of an APK's dex files natively, so vmMultidexCapable is true there and nothing is patched.
 */
public final class MultiDex {

    /** APKs already handled in this process, so installation runs once per APK. */
    public static final HashSet<File> installedApk = new HashSet<>();

    /** True when the VM loads secondary dex files itself (VM version 2.1 or later). */
    public static final boolean vmMultidexCapable = isVMMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDex() {
    }

    /** ART reports 2.1.0 or later; Dalvik reports 1.x. An unreadable version counts as not capable. */
    static boolean isVMMultidexCapable(String versionString) {
        if (versionString == null) {
            return false;
        }
        String[] parts = versionString.split("\\.");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1].replaceAll("\\D.*", "")) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Records the APK. Extracting and patching secondary dex files is only needed on Dalvik
     * (Android 4.x), which this build does not support, so that case is refused loudly.
     */
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        synchronized (installedApk) {
            if (installedApk.contains(sourceApk)) {
                return;
            }
            installedApk.add(sourceApk);
        }
        Log.w("MultiDex", "Secondary dex installation is not supported on this VM; data dir " + dataDir);
        throw new UnsupportedOperationException("MultiDex patching of pre-ART VMs is not supported");
    }
}
