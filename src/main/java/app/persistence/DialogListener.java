/*
 * Bundles many unrelated callback roles into one class that holds two untyped slots, primary and
 * secondary, whose meaning is set by whichever constructor filled them. Each method casts the
 * slots to the types it needs, so a method must only be called on an instance built with matching
 * objects, or the cast throws ClassCastException. The static helpers create timestamped JPEG
 * receipt files and open an image through a FileProvider. The instance roles map an API result to
 * a stream with an add-provider fallback, convert bodies with Gson, pad a bottom sheet for window
 * insets, query work dependencies, lease pooled connections by reflection, add emoji-aware text
 * input and merge file entries into a repository.
 */
package app.persistence;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelListener;
import adapters.AdapterSource;
import app.base.BaseMvpFragment;
import app.benefits3.CodeMapper;
import app.benefits3.FileEntry;
import app.database.Database;
import app.database.QueryStatement;
import app.callbacks.DispatchingCallback;
import app.documents.DocumentCategory;
import claims.actions.AddProviderPresenter;
import compat.AppConfigHolder;
import repository.DataRepository;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.core.graphics.Insets;
import construction.InstanceFactory;
import java.lang.annotation.Annotation;
import app.network2.ApiResult;
import reactive.CallResult;
import operators.ObservableMapOperator;
import attributes.Styleables;
import reactive.MapFunction;
import retrofit2.Retrofit;
import support.SheetInsetsState;
import support.BottomSheetBehavior;
import app.coordinator.RelativePadding;
import view.insets.WindowInsetsCompat;
import view.insets.WindowInsetsImpl;
import view.insets.WindowInsetsListener;
import app.coordinator.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentCategorySelectionListener;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalrirex.health.api.swagger.models.Provider;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import okio.w_2;

import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

import retrofit2.Converter;

/**
 * Every interface method here reads primary and secondary, so an instance is only usable for the
 * roles its constructor set up; the other methods will fail on cast or null.
 */
public final class DialogListener implements MapFunction, DocumentCategorySelectionListener, AdapterSource,
        OkCancelListener, WindowInsetsListener, InstanceFactory, Converter, ClientConnectionRequest {
    /**
     * Untyped slots whose types depend on the constructor, for example Database, EditText, Gson,
     * Retrofit, Future or a String URL; secondary is the partner object for the same role.
     */
    public Object primary;
    public Object secondary;

    /**
     * Only variant 15 fills both slots with fresh Rect objects; any other value leaves both slots
     * null.
     */
    public DialogListener(int variant) {
        if (variant != 15) {
            return;
        }
        primary = new Rect();
        secondary = new Rect();
    }

    /**
     * Builds a name prefix of "receipt_" plus a yyyyMMdd_HHmmss timestamp, then lets
     * File.createTempFile add a random part, so two calls in the same second still get distinct
     * files; returns null if any step throws.
     */
    public static File createReceiptFile(Context context) {
        String s = CodeMapper.concat("receipt_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
        try {
            Object holder = AppConfigHolder.instance;
            // Index 0 is the first external files directory for "receipts"; if that entry is null,
            // the mkdir call throws NullPointerException and the catch turns it into a null
            // result.
            File file = context.getExternalFilesDirs("receipts")[0];
            file.mkdir();
            // mkdir's result is not checked; if the directory still does not exist, createTempFile
            // throws IOException, which also ends in a null return.
            File file1 = File.createTempFile(s, ".jpg", file);
            file1.deleteOnExit();
            return file1;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same steps and result as createReceiptFile: a timestamp-prefixed .jpg temp file in the
     * receipts directory, or null on any exception.
     */
    public static File createReceiptPhotoFile(Context context) {
        String s = CodeMapper.concat("receipt_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
        try {
            Object holder = AppConfigHolder.instance;
            File file = context.getExternalFilesDirs("receipts")[0];
            file.mkdir();
            File file1 = File.createTempFile(s, ".jpg", file);
            file1.deleteOnExit();
            return file1;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The fragment's context is used without a null check, so this must run while the fragment is
     * attached; nothing happens when no activity resolves the bare VIEW action.
     */
    public static void openImage(File file, BaseMvpFragment fragment) {
        Context context = fragment.getContext();
        Intent intent = new Intent("android.intent.action.VIEW");
        // Resolution is checked before the URI and MIME type are set, so it matches on the action
        // alone; the content URI from FileProvider is built only after a handler is known to
        // exist.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Uri uri = FileProvider.getUriForFile(context, "local183.galravik.mobileclaims.fileprovider", file);
            intent.addFlags(1);
            intent.setDataAndType(uri, "image/jpeg");
            fragment.startActivity(intent);
        }
    }

    /**
     * Asks the Retrofit in primary for a response body converter, passing null as the factory to
     * skip, so the lookup starts at the first registered factory; secondary must hold the
     * annotation array.
     */
    @Override
    public final Converter adapterFor(Type type) {
        return ((Retrofit) primary).nextResponseBodyConverter(null, type, (Annotation[]) secondary);
    }

    /**
     * Cancels the Future in primary with interruption allowed, so a running lease can be
     * interrupted as well as a pending one.
     */
    @Override
    public final void abortRequest() {
        ((Future) primary).cancel(true);
    }

    /**
     * Passes the result through unchanged when it has data and the code is not 204; a 204 with a
     * non-empty list also passes through. The add-provider request is built only when data is null
     * or the list is empty.
     */
    @Override
    public final Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        CallResult stream;
        // Either signal alone, a missing body or status 204, counts as empty.
        if (result.data != null && result.code != 204) {
            stream = CallResult.of(result);
        } else {
            Object body = result.data;
            // On this path data is cast to List, so a 204 result with a non-null body must carry a
            // List.
            if (body != null && ((List) body).size() > 0) {
                stream = CallResult.of(result);
            } else {
                // nothing returned: fall back to adding the provider
                CallResult request = ((AddProviderPresenter) secondary).callback.buildRequest((Provider) primary);
                // Wraps the add-provider call for the Provider in primary, using the presenter in
                // secondary, in a map operator whose callback dispatches back to this object.
                DispatchingCallback callback = new DispatchingCallback(this, 9);
                stream = new ObservableMapOperator(request, callback, 0);
            }
        }
        return stream;
    }

    /**
     * A null category leaves the field text unchanged but is still forwarded, so the downstream
     * listener must accept null.
     */
    @Override
    public final void onCategorySelected(DocumentCategory item) {
        if (item != null) {
            ((InputField) primary).getEditText().setText(((InputField) primary).getContext().getString(item.labelRes));
        }
        // The forwarded listener in secondary is optional; when it is null only the field's text
        // is updated.
        DocumentCategorySelectionListener listener = (DocumentCategorySelectionListener) this.secondary;
        if (listener != null) {
            listener.onCategorySelected(item);
        }
    }

    /**
     * Never returns an instance: it always throws JsonIOException, using the String in primary as
     * the message.
     */
    @Override
    public final Object construct() {
        throw new com.google.gson.JsonIOException((String) primary);
    }

    /**
     * Reads the whole body as a String once, then tries to parse it with the Gson in primary into
     * the Type in secondary; the result is either the parsed object or that String.
     */
    @Override
    public final Object convert(Object o) throws IOException {
        String s = ((ResponseBody) o).string();
        Object converted = s;
        try {
            converted = ((Gson) primary).fromJson(s, (Type) secondary);
        } catch (JsonSyntaxException e) {
            // not parseable: the raw body is returned
        }
        return converted;
    }

    /**
     * Recomputes the sheet view's padding and margins from its initial padding in secondary and
     * the current insets, storing the top, bottom and gesture inset values on the behavior, then
     * returns the insets unconsumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        SheetInsetsState state = (SheetInsetsState) this.primary;
        RelativePadding initialPadding = (RelativePadding) this.secondary;
        int start = initialPadding.start;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        WindowInsetsImpl impl = insets.impl;
        // Two inset groups are read by mask, 7 and 32: the first supplies the top, left, right and
        // margin values, and the second is used only for the gesture bottom.
        Insets systemInsets = impl.getInsets(7);
        Insets gestureInsets = impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) state.behavior;
        behavior.insetTop = systemInsets.top;
        boolean rtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Bottom padding is the initial bottom plus the system window bottom inset, and that inset
        // is also saved on the behavior; for example, an initial 16 with an inset of 48 gives 64.
        if (behavior.paddingBottomSystemWindowInsets) {
            paddingBottom = (behavior.insetBottom = insets.getSystemWindowInsetBottom()) + bottom;
        }
        boolean padLeft = behavior.paddingLeftSystemWindowInsets;
        int insetLeft = systemInsets.left;
        // In LTR the left padding starts from the initial start padding, and in RTL from the
        // initial end padding; for example, with start 16, end 8 and an inset of 24, this gives 40
        // in LTR and 32 in RTL.
        if (padLeft) {
            paddingLeft = (rtl ? end : start) + insetLeft;
        }
        boolean padRight = behavior.paddingRightSystemWindowInsets;
        int insetRight = systemInsets.right;
        if (padRight) {
            paddingRight = (!rtl ? end : start) + insetRight;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginLeft = behavior.marginLeftSystemWindowInsets;
        // Both margin flags feed into changed: it stays 1 only if the right margin was updated, or
        // takes leftChanged otherwise, so it is nonzero when either side margin moved.
        int changed = 1;
        int leftChanged;
        if (marginLeft && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft;
            leftChanged = 1;
        } else {
            leftChanged = 0;
        }
        if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight;
        } else {
            changed = leftChanged;
        }
        // setLayoutParams is called at most once: directly when the top margin changes, which also
        // covers any side margin change, or otherwise only when a side margin changed.
        l1: {
            if (behavior.marginTopSystemWindowInsets) {
                int topMargin = layoutParams.topMargin;
                int insetTop = systemInsets.top;
                if (topMargin != insetTop) {
                    layoutParams.topMargin = insetTop;
                    view.setLayoutParams(layoutParams);
                    break l1;
                }
            }
            if (changed != 0) {
                view.setLayoutParams(layoutParams);
            }
        }
        // Top padding is kept as it is; only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGestureInsets = state.applyGestureInsets;
        if (applyGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // The peek height is recomputed only when bottom padding or gesture insets may have moved.
        if (behavior.paddingBottomSystemWindowInsets || applyGestureInsets) {
            behavior.updatePeekHeight();
        }
        return insets;
    }

    /**
     * Returns the ids of work specs that list the given id as a prerequisite; must run off the
     * main thread, because assertNotMainThread guards the query.
     */
    public final ArrayList getDependentWorkIds(String id) {
        QueryStatement query = QueryStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id is bound as SQL NULL, and since NULL never equals anything in SQL, the result
        // is then an empty list.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        ((Database) primary).assertNotMainThread();
        Cursor cursor = ((Database) primary).query(query, null);
        ArrayList list;
        try {
            // The list is sized to the row count, and null columns are stored as null entries
            // rather than skipped; the cursor and statement are released in finally even if
            // reading throws.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Invokes the pool's leaseConnection on the manager in secondary with the Future in primary,
     * passing the caller's timeout and unit through.
     */
    @Override
    public final ManagedClientConnection getConnection(long timeout, TimeUnit unit)
            throws InterruptedException, ConnectionPoolTimeoutException {
        // The pool's lease step is package-private; this request is the one the pool hands out
        // for the pooled entry, so it leases the way the pool's own request does.
        try {
            Method lease = PoolingClientConnectionManager.class.getDeclaredMethod("leaseConnection", Future.class, long.class, TimeUnit.class);
            lease.setAccessible(true);
            return (ManagedClientConnection) lease.invoke(secondary, primary, timeout, unit);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the same interrupt and timeout
            // exceptions the pool throws; any other cause becomes IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof InterruptedException) {
                throw (InterruptedException) cause;
            }
            if (cause instanceof ConnectionPoolTimeoutException) {
                throw (ConnectionPoolTimeoutException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Number key listeners are returned unchanged; every other listener, including null, is handed
     * to the emoji helper in secondary.
     */
    public final KeyListener getKeyListener(KeyListener listener) {
        return !(listener instanceof NumberKeyListener)
                ? ((EmojiEditTextHelper) secondary).getKeyListener(listener)
                : listener;
    }

    /**
     * Opens the String in primary as a URI with a VIEW intent started from the LoginActivity in
     * secondary; the two-argument constructor taking a Serializable fills the slots in that order.
     */
    @Override
    public final void onPositiveClick() {
        try {
            ((LoginActivity) secondary).startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) primary)));
        } catch (Exception e) {
            // failure to open the link is ignored
        }
    }

    /**
     * The query yields 1 when no prerequisite of the given work spec is in a state other than 2,
     * and 0 otherwise; must run off the main thread.
     */
    public final boolean hasCompletedAllPrerequisites(String id) {
        boolean z = true;
        QueryStatement query = QueryStatement.acquire(1,
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        ((Database) primary).assertNotMainThread();
        Cursor cursor = ((Database) primary).query(query, null);
        try {
            // An empty cursor gives false, and a value of 0 gives false; for example, with two
            // prerequisites of which one is still in another state, COUNT is 1, the comparison
            // yields 0, and the method returns false.
            return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : z : false;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads whether emoji handling is enabled from the EDIT_TEXT styleable for the EditText in
     * primary, then applies it to the helper in secondary.
     */
    public final void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        TypedArray array = ((EditText) primary).getContext().obtainStyledAttributes(set, Styleables.EDIT_TEXT,
                defStyleAttr, 0);
        boolean enabled;
        try {
            // Defaults to enabled when attribute index 14 is absent; the array is recycled in
            // finally before the value is used.
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        ((EmojiEditTextHelper) secondary).setEnabled(enabled);
    }

    /**
     * Cancel does nothing.
     */
    @Override
    public final void onNegativeClick() {}

    /**
     * A null connection stays null; otherwise the emoji helper wraps it with the given editor
     * info.
     */
    public final InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        EmojiEditTextHelper emojiHelper = (EmojiEditTextHelper) this.secondary;
        InputConnection result;
        if (connection == null) {
            result = null;
        } else {
            result = emojiHelper.onCreateInputConnection(connection, info);
        }
        return result;
    }

    /**
     * Builds a new list and replaces the repository's entries with it; null inputs are skipped, so
     * two nulls leave the repository with an empty list.
     */
    public final void mergeEntries(ArrayList first, ArrayList second) {
        ArrayList merged = new ArrayList<>();
        if (first != null) {
            for (FileEntry entry : (ArrayList<FileEntry>) first) {
                int type = entry.maxSize;
                // Only entries whose maxSize is 2 or 3 are kept; for example, first holding sizes
                // 1 and 3 and second holding 2 gives two entries, first's entry before second's.
                if (type != 2 && type != 3) {
                    continue;
                }
                // Entries from the first list are tagged group 2 and those from the second list
                // group 1; the tag is written onto the shared entry objects themselves.
                entry.group = 2;
                merged.add(entry);
            }
        }
        if (second != null) {
            for (FileEntry entry : (ArrayList<FileEntry>) second) {
                int type = entry.maxSize;
                if (type != 2 && type != 3) {
                    continue;
                }
                // Entries from the second list always follow all kept entries from the first.
                entry.group = 1;
                merged.add(entry);
            }
        }
        ((DataRepository) primary).entries = merged;
    }

    /**
     * Dismissal does nothing.
     */
    @Override
    public final void onDismiss() {}

    /**
     * Overload resolution picks this constructor when the second argument is statically
     * Serializable, such as a String, and it stores the arguments swapped: the first goes to
     * secondary and the second to primary.
     */
    public DialogListener(Object secondary, Serializable primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Stores the arguments in order; used when the second argument's static type is not
     * Serializable.
     */
    public DialogListener(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Variant 3 pairs the database with an identity-based set, so membership is by reference
     * rather than equals; any other variant pairs it with a CompletionStage of kind 0 that
     * receives this object.
     */
    public DialogListener(Database database, int variant) {
        if (variant != 3) {
            this.primary = database;
            secondary = new CompletionStage(this, database, 0);
            return;
        }
        this.primary = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        secondary = set;
    }

    /**
     * Wraps the EditText in an emoji helper with the maximum emoji count set to Integer.MAX_VALUE;
     * the helper in secondary is what getKeyListener, onCreateInputConnection and
     * loadFromAttributes use.
     */
    public DialogListener(EditText editText) {
        this.primary = editText;
        w_2.c(editText, "editText cannot be null");
        EmojiEditTextHelper emojiHelper = new EmojiEditTextHelper(editText, false);
        emojiHelper.setMaxEmojiCount(Integer.MAX_VALUE);
        emojiHelper.setEmojiReplaceStrategy(0);
        secondary = emojiHelper;
    }

    /**
     * Leaves both slots null, so only the static helpers and the no-op callbacks are usable.
     */
    public DialogListener() {}
}
