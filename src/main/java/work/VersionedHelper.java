/*
 * Groups unrelated helpers in one class: static routines locate native libraries inside the app's
 * base and split APKs, sign a two-part token, build a stroke paint and close resources quietly.
 * getApkPaths supplies the APK list to both zip scans, and findNativeLibrary keeps the matching
 * zip file open inside the holder it returns. The instance side serves several interfaces at once:
 * writeTo, get and migrateDatabase branch on the kind fixed at construction, test accepts positive
 * integers, and the property accessors return fixed empty or default values.
 */
package work;

import eligibility.ClaimEligibility;
import common.FormatValue;
import common.InclusionValue;
import config.MapperConfig;
import databind.JavaType;
import databind.PropertyInfo;
import databind.PropertyMetadata;
import databind.PropertyName;
import util.concurrent.MainThreadExecutor;
import app.di.ScopedProvider;
import inject.InstanceProvider;
import introspect.AnnotatedMember;
import app.network2.RequestFilters;
import app.parcel.ParcelWrapper;
import app.parcel.ParcelWriter;
import app.persistence.MultiTypeHolder;
import androidx.sqlite.db.SupportSQLiteDatabase;
import support.Logger;
import types.TypeFactory;
import validation.StringPredicate;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Paint;
import android.os.Parcel;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class VersionedHelper implements InstanceProvider, ParcelWriter, StringPredicate, PropertyInfo, ScopedProvider
{
    /**
     * Chooses the branch taken by writeTo, get and migrateDatabase; set once in the constructor.
     */
    public final int kind;

    public VersionedHelper(final int kind){
        this.kind = kind;
    }

    /**
     * A null argument does nothing; an IOException from close is swallowed, but any other
     * exception still propagates.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException ex) {}
        }
    }

    // signs "header.payload" (46 is the '.' separator)
    public static byte[] signTokenParts(final String algo, final RSAPrivateKey key, final byte[] header, final byte[] payload) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        // An unknown algorithm name fails here with NoSuchAlgorithmException, and an unsuitable
        // key fails in initSign with InvalidKeyException; the update calls must keep this order
        // for the signature to cover header, separator, payload.
        final Signature signature = Signature.getInstance(algo);
        signature.initSign(key);
        signature.update(header);
        signature.update((byte)46);
        signature.update(payload);
        return signature.sign();
    }

    /**
     * Scans the APKs in getApkPaths order and returns on the first entry found, trying the ABIs in
     * the order given; the zip file is left open and handed to the returned holder.
     */
    public static MultiTypeHolder findNativeLibrary(final Context context, final String[] abis, final String name, final Logger logger) {
        for (final String apkPath : getApkPaths(context)) {
            ZipFile zipFile = null;
            // up to five attempts to open the APK
            for (int i = 0; i < 5; ++i) {
                try {
                    // Mode 1 is ZipFile.OPEN_READ; a failed open is retried, and an APK that never
                    // opens is skipped.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                }
                catch (IOException ex) {}
            }
            if (zipFile == null) {
                continue;
            }
            for (int j = 0; j < 5; ++j) {
                for (final String abi : abis) {
                    final Object[] array = new Object[2];
                    // With '/' as separator, abi "arm64-v8a" and name "libfoo.so" this gives
                    // "lib/arm64-v8a/libfoo.so".
                    final String entryName = "lib" + File.separatorChar + abi + File.separatorChar + name;
                    array[0] = entryName;
                    array[1] = apkPath;
                    logger.getClass();
                    Logger.d("Looking for %s in APK %s...", array);
                    final ZipEntry entry = zipFile.getEntry(entryName);
                    if (entry != null) {
                        return new MultiTypeHolder(zipFile, entry, 11);
                    }
                }
            }
            // Reached only when no ABI matched; a failure while closing is ignored and the scan
            // moves on to the next APK.
            try {
                zipFile.close();
            }
            catch (IOException ex2) {
                continue;
            }
        }
        // Null when no APK could be opened or none contained the library under any listed ABI.
        return null;
    }

    /**
     * Returns null unless strokeWidth is greater than zero, so 0, negative widths and NaN all give
     * null.
     */
    public static Paint createStrokePaint(final int color, final float strokeWidth) {
        Paint paint = null;
        if (strokeWidth > 0.0f) {
            paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
        }
        return paint;
    }

    // collects the ABI directory names under lib/ that contain the given library
    public static String[] listNativeLibraries(final Context context, final String name) {
        // The captured group is one path segment; with '/' as separator, entry "lib/x86/libfoo.so"
        // matched for name "libfoo.so" yields "x86".
        final Pattern compile = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + name);
        // The set removes ABI names repeated across the base and split APKs, so the returned array
        // has no duplicates and no defined order.
        final HashSet set = new HashSet();
        final String[] apkPaths = getApkPaths(context);
        for (int length = apkPaths.length, i = 0; i < length; ++i) {
            try {
                // An APK that fails to open or read is skipped, and its ABI names are simply not
                // added.
                final ZipFile zipFile = new ZipFile(new File(apkPaths[i]), 1);
                final Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    final Matcher matcher = compile.matcher(entries.nextElement().getName());
                    if (matcher.matches()) {
                        set.add(matcher.group(1));
                    }
                }
            }
            catch (IOException ex) {}
        }
        return (String[]) set.toArray(new String[set.size()]);
    }

    /**
     * Names already shaped like lib*.so pass through unchanged; any other name goes through
     * System.mapLibraryName, which on Android turns "foo" into "libfoo.so".
     */
    public static String toLibraryFileName(final String s) {
        String mapLibraryName;
        if (s.startsWith("lib") && s.endsWith(".so")) {
            mapLibraryName = s;
        }
        else {
            mapLibraryName = System.mapLibraryName(s);
        }
        return mapLibraryName;
    }

    /**
     * The base APK always comes first, followed by the split APKs in their original order; with
     * null or no splits the array holds only the base path.
     */
    public static String[] getApkPaths(final Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        final String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[] { applicationInfo.sourceDir };
        }
        final String[] array = new String[splitSourceDirs.length + 1];
        array[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, array, 1, splitSourceDirs.length);
        return array;
    }

    /**
     * These property accessors return the same fixed values whatever kind is.
     */
    @Override
    public final PropertyName getFullName() {
        return PropertyName.EMPTY;
    }

    @Override
    public final FormatValue findPropertyFormat(final MapperConfig config, final Class clazz) {
        return FormatValue.EMPTY;
    }

    /**
     * Kind 9 wraps a ClaimFormInfo with ParcelWrapper and writes it as a Parcelable with flags 0;
     * every other kind writes the value as a CharSequence, and a value of any other type fails
     * with ClassCastException.
     */
    @Override
    public final void writeTo(final Object o, final Parcel parcel) {
        switch(this.kind){
            default: {
                TextUtils.writeToParcel((CharSequence)o, parcel, 0);
                return;
            }
            case 9: {
                parcel.writeParcelable(ParcelWrapper.wrap((ClaimFormInfo)o), 0);

            }
        }


    }

    @Override
    public final JavaType getType() {
        return TypeFactory.unknownType();
    }

    @Override
    public final AnnotatedMember getMember() {
        // Always null, as is the result of findPropertyInclusion.
        return null;
    }

    @Override
    public final InclusionValue findPropertyInclusion(final MapperConfig settings, final Class clazz) {
        return null;
    }

    /**
     * True only for decimal integers above zero: "5" gives true, while "0", "-3", "abc", null and
     * a value too large for int all end as false, the last three through the caught exception.
     */
    @Override
    public final boolean test(String s) {
        try {
            boolean b = false;
            if (Integer.parseInt(s) > 0) {
                b = true;
            }
            return b;
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Every call builds a new object: kind 8 gives ClaimEligibility, 14 gives RequestFilters, 28
     * gives a MainThreadExecutor over a new single-thread executor, and any other kind gives a
     * fixed string.
     */
    @Override
    public final Object get() {
        Object o = null;
        switch (this.kind) {
            case 8:
                o = new ClaimEligibility();
                break;
            case 14:
                o = new RequestFilters();
                break;
            case 28:
                o = new MainThreadExecutor(Executors.newSingleThreadExecutor(), 1);
                break;
            default:
                o = "com.google.android.datatransport.events";
                break;
        }
        return o;
    }

    @Override
    public final PropertyMetadata getMetadata() {
        return PropertyMetadata.DEFAULT;
    }

    @Override
    public final String getName() {
        return "";
    }

    /**
     * Kind 1 first sets period_count to 1 on periodic specs that were already enqueued, and only
     * then stamps the current time on periodic specs never enqueued. The order matters: reversed,
     * the newly stamped rows would also match the first update. Conflict code 3 is
     * SQLiteDatabase.CONFLICT_FAIL. Any other kind replaces a last_enqueue_time of 0 with -1.
     */
    public final void migrateDatabase(final SupportSQLiteDatabase database) {
        switch (this.kind) {
            case 1:
                final SupportSQLiteDatabase frameworkDatabase = database;
                frameworkDatabase.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                final ContentValues contentValues = new ContentValues(1);
                contentValues.put("last_enqueue_time", System.currentTimeMillis());
                frameworkDatabase.update("WorkSpec", 3, contentValues, "last_enqueue_time = 0 AND interval_duration <> 0 ", new Object[0]);
                break;
            default:
                database.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                break;
        }
    }

}
