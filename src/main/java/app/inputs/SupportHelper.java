/*
 * Combines an InstallerCallback that logs profile-install outcomes under the ProfileInstaller tag
 * with a set of static helpers. The instance field state gates the logging: when it is 2, onResult
 * and onDiagnostic stay silent. The statics cover several tasks: a parenthesis-unwrapping
 * comparison, reuse of a cached invalidation tracker per database, binding Java values to SQL
 * statement parameters, and packing enabled feature masks into a new instance. They also provide a
 * lazily created shared instance, a straight-line Path, a quoted trigger name, and reflective
 * rewriting of a View's private flag bits.
 */
package app.inputs;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.util.Log;
import android.view.View;

import paging.PageChangeCallback;

import checks.ErrorReporter;

import installer.InstallerCallback;

import java.lang.reflect.Field;

import statements.SqlStatement;

import features.JacksonFeature;

import stores.StoreHelper;
import stores.StoreOwner;

import caches.InvalidationCache;

import strings.StringTrimmer;

public class SupportHelper implements InstallerCallback {

    private static final String TAG = "ProfileInstaller";

    /**
     * Doubles as the logging switch for the callbacks and as the packed feature bits built by
     * fromFeatures.
     */
    public int state;

    public static SupportHelper instance;

    /**
     * Reflective handle to View's private mViewFlags. It stays null if that field does not exist.
     */
    public static Field viewFlagsField;

    /**
     * Set after the first lookup, success or not, so the reflection cost is paid at most once per
     * process.
     */
    public static boolean viewFlagsFieldLookedUp;


    public SupportHelper(int state) {
        setState(state);
    }

    /**
     * The default state is 24, which is not 2, so callbacks on this instance log.
     */
    public SupportHelper() {
        state = 24;
    }

    /**
     * State keeps the int default 0, so logging is on. getInstance uses this constructor.
     */
    public SupportHelper(int diagnosticsState, int resultState, int internal) {
    }

    /**
     * State ends as 1 when diagnosticsState is 1 and as 0 otherwise, so this path never silences
     * logging.
     */
    public SupportHelper(int diagnosticsState, int unused) {
        initFrom(diagnosticsState, unused);
    }

    @Override
    public void onResult(int resultCode, Object data) {
        switch (state) {
            case 2:
                break;
            default: {
                final String resultMsg;
                switch (resultCode) {
                    case 1:
                        resultMsg = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        resultMsg = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        resultMsg = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        resultMsg = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        resultMsg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        resultMsg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        resultMsg = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        resultMsg = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        resultMsg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        resultMsg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    // An unknown result code gives an empty message, which is still logged at
                    // debug level.
                    default:
                        resultMsg = "";
                }
                // Codes 6, 7 and 8 carry a Throwable in data, which is logged with its stack
                // trace. A non-Throwable data value for these codes would throw
                // ClassCastException.
                if (resultCode == 6
                        || resultCode == 7
                        || resultCode == 8) {
                    Log.e(TAG, resultMsg, (Throwable) data);
                } else {
                    Log.d(TAG, resultMsg);
                }
                break;
            }
        }
    }

    @Override
    public void onDiagnostic() {
        switch (state){
            case 2:
                break;
            default:
                Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    private void initFrom(int diagnosticsState, int unused) {
        state = diagnosticsState;
        switch (diagnosticsState){
            case 1:
                setState(1);
                break;
            default:
                setState(0);
        }
    }

    private void setState(int newState) {
        state = newState;
    }

    /**
     * Returns true if current equals expected, or if current is one parenthesized group whose
     * trimmed inside equals expected. For "( abc )" against "abc", the first char is "(", the
     * depth returns to 0 only at the last index, and the trimmed inner text "abc" matches.
     * "(a)(b)" closes early, so it is false. "abc" does not start with "(", so it is false.
     */
    public static boolean isPatternMatch(String current, String expected) {
        ErrorReporter.checkNotNullParameter((Object) current, (String) "current");
        if (ErrorReporter.areEqual(current, (Object) expected)) {
            return true;
        }
        // An empty string matches only through the direct equality above.
        if (current.length() == 0) return false;
        int level = 0;
        int index = 0;
        for (int i = 0; i < current.length(); i++) {
            char letter = current.charAt(i);
            if (index == 0 && letter != '(') return false;
            if (letter == '(') {
                level += 1;
            } else if (letter == ')') {
                level -= 1;
                if (level == 0 && index != current.length() - 1) return false;
            }
            index += 1;
        }
        // Unbalanced parentheses, such as "((a)", leave depth above 0 and are rejected.
        if (level != 0) return false;
        String inner = current.substring(1, current.length() - 1);
        ErrorReporter.checkNotNullExpressionValue(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return ErrorReporter.areEqual(StringTrimmer.trim((CharSequence) inner).toString(), (Object) expected);
    }

    /**
     * Keeps one tracker per holder. It is reused while it belongs to the same database. Otherwise
     * a new one replaces it in the holder, so switching databases drops the old tracker.
     */
    public static InvalidationCache getOrCreateCache(PageChangeCallback refHolder, SQLiteDatabase sqLiteDatabase) {
        ErrorReporter.checkNotNullParameter((Object) refHolder, (String) "refHolder");
        ErrorReporter.checkNotNullParameter((Object) sqLiteDatabase, (String) "sqLiteDatabase");
        InvalidationCache tracker = (InvalidationCache) refHolder.cache;
        if (tracker != null && ErrorReporter.areEqual(tracker.database, sqLiteDatabase)) {
            return tracker;
        }
        tracker = new InvalidationCache(sqLiteDatabase);
        refHolder.cache = tracker;
        return tracker;
    }

    public static StoreHelper createOwnerHelper(StoreOwner owner) {
        ErrorReporter.checkNotNullParameter((Object) owner, (String) "owner");
        return new StoreHelper(owner);
    }

    /**
     * Binds args to 1-based parameter positions in array order. Float and Double are bound as
     * double; Long, Integer, Short and Byte as long; Boolean as 1 or 0. For example, {"a", null,
     * true} binds a string at 1, null at 2 and 1 at 3. A null array binds nothing, and any other
     * type throws.
     */
    public static void bindArgs(SqlStatement statement, Object[] args) {
        if (args == null) return;
        int i = 0;
        for (Object arg : args) {
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Double) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Long) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Integer) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Short) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Byte) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof String) {
                statement.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index +
                        " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
            i = index;
        }
    }

    /**
     * More than 31 features is rejected. Otherwise the masks of the enabled features are ORed, and
     * the result becomes the new instance's state. Enabled masks 1 and 4 give state 5.
     */
    public static SupportHelper fromFeatures(JacksonFeature[] features) {
        if (features.length > 31) {
            String name = features[0].getClass().getName();
            throw new IllegalArgumentException(String.format(
                    "Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)",
                    name, features.length));
        }
        int flags = 0;
        for (JacksonFeature f : features) {
            if (f.isEnabled()) {
                flags |= f.getMask();
            }
        }
        return new SupportHelper(flags);
    }

    /**
     * Synchronized, so concurrent first calls create only one shared instance.
     */
    public static synchronized SupportHelper getInstance() {
        SupportHelper i = instance;
        if (i == null) {
            SupportHelper nu = new SupportHelper(0, 0, 0);
            instance = nu;
            i = nu;
        }
        return i;
    }

    /**
     * Creates a line path going from (fromX, fromY) to (toX, toY).
     */
    public static Path buildLine(float fromX, float fromY, float toX, float toY) {
        Path path = new Path();
        path.moveTo(fromX, fromY);
        path.lineTo(toX, toY);
        return path;
    }

    /**
     * Creates the specified trigger name in the form of: `room_table_modification_trigger_tableName_triggerType`
     *
     */
    public static String triggerName(String tableName, String triggerType) {
        ErrorReporter.checkNotNullParameter((Object) tableName, (String) "tableName");
        ErrorReporter.checkNotNullParameter((Object) triggerType, (String) "triggerType");
        // For table "user" and type "INSERT" this gives
        // `room_table_modification_trigger_user_INSERT`, wrapped in backticks.
        return "`" + ("room_table_modification_trigger_" + tableName + '_' + triggerType) + "`";
    }

    /**
     * Writes the View's private flags directly, skipping any View setters. If the field is
     * missing, it logs once and later calls do nothing.
     */
    public void setViewFlags(int viewFlags, View view) {
        if (!viewFlagsFieldLookedUp) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldLookedUp = true;
        }
        if (viewFlagsField != null) {
            try {
                int currentFlags = viewFlagsField.getInt(view);
                // replace only the bits covered by 0xc, keep the rest
                viewFlagsField.setInt(view, viewFlags | (currentFlags & ~0xc));
            } catch (IllegalAccessException ignored) {
            }
        }
    }
}
