/*
 * Combines several unrelated callback roles in one class, selected by the constructor, with the
 * kind field and the untyped primary and secondary slots. The roles are: reading and inserting
 * Preference rows through a Database, encrypting strings with an AES key held in the Android
 * keystore, merging window insets across a ViewPager's children, posting font results to a
 * Handler, building event posters from two providers, handling document type choices and splash
 * failures. Each method casts the slots to its own types, so it must only be called on an instance
 * built for that role. Among the shown members, only toString reads kind.
 */
package app.persistence;

import app.database.Database;
import app.database.QueryStatement;
import app.benefits3.ClaimType;
import construction.InstanceFactory;
import app.events.EventPoster;
import fonts.FontResult;
import fonts.ResultRunnable;
import inject.InstanceProvider;
import network.RequestHandle;
import trace.TraceContext;

import view.insets.ViewCompat;
import view.insets.WindowInsetsCompat;
import view.insets.WindowInsetsListener;

import android.database.Cursor;
import android.graphics.Rect;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.viewpager.widget.ViewPager;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentTypeSelectionListener;
import ca.galravik.mobileclaims.splash.view.SplashActivity;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.greenrobot.eventbus.EventBus;

/**
 * Each interface method here expects primary and secondary to hold the objects its matching
 * constructor stored.
 */
public final class PreferenceDao implements WindowInsetsListener, InstanceProvider, DocumentTypeSelectionListener,
        OnFailureListener, InstanceFactory {
    /**
     * Set by every constructor; among the shown members, only toString reads it, and only kind 19
     * changes what it returns.
     */
    public int kind;
    public Object primary;
    public Object secondary;

    /**
     * Sets only kind; both slots stay null.
     */
    public PreferenceDao(int kind, int i) {
        this.kind = kind;
    }

    /**
     * Sets the field text from the type's label resource when a type is given; a null type is
     * still forwarded to the listener in secondary, if there is one.
     */
    @Override
    public final void onDocumentTypeSelected(ClaimType type) {
        if (type != null) {
            ((InputField) primary).getEditText().setText(type.getLabelRes());
        }
        DocumentTypeSelectionListener listener = (DocumentTypeSelectionListener) this.secondary;
        if (listener != null) {
            listener.onDocumentTypeSelected(type);
        }
    }

    /**
     * Encrypts the UTF-8 bytes of s with AES-GCM under the keystore alias "FINGERPRINT". The
     * generated IV ends up in secondary and the ciphertext in primary, and both are needed to
     * decrypt later.
     */
    public final byte[] encrypt(String s) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The AndroidKeyStore must be loaded with a null parameter before aliases can be queried.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        SecretKey key;
        // The key is generated only on the first call, when the alias is missing; later calls
        // reuse the stored key, so every ciphertext shares one key.
        if (!keyStore.containsAlias("FINGERPRINT")) {
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder("FINGERPRINT", 3).setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding").build());
            key = generator.generateKey();
        } else {
            key = (SecretKey) keyStore.getKey("FINGERPRINT", null);
        }
        // Initialises the cipher in mode 1 with no explicit parameters, so the provider picks a
        // fresh IV, which is then read back.
        cipher.init(1, key);
        // keeps the IV and the ciphertext
        secondary = cipher.getIV();
        // Any keystore or cipher failure propagates as a checked exception, and then primary is
        // not updated.
        byte[] bs = cipher.doFinal(s.getBytes("UTF-8"));
        primary = bs;
        return bs;
    }

    /**
     * Never returns: it always throws JsonIOException, with the String in primary as the message.
     */
    @Override
    public final Object construct() {
        throw new com.google.gson.JsonIOException((String) primary);
    }

    /**
     * Lets the view apply the insets first; if they are not consumed, each ViewPager child
     * receives the same insets, and the smallest value reported per side is returned.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // Consumed insets are returned at once without touching the children.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // The Rect comes from the ViewPager constructor and is reused across calls, so it is
        // overwritten each time, starting from the parent's own values.
        Rect rect = (Rect) this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) secondary).getChildCount();
        // For example, with a parent top of 50 and two children returning 50 and 0, the merged top
        // is 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) secondary).getChildAt(i),
                    applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // With no children, the parent's own system window insets are returned unchanged in value.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Returns null both when no row has the key and when the stored long_value is NULL, so callers
     * cannot tell these apart.
     */
    public final Long getLongValue(String key) {
        QueryStatement query = QueryStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        ((Database) primary).assertNotMainThread();
        Cursor cursor = ((Database) primary).query(query, null);
        try {
            // Only the first matching row is read; the cursor and statement are released in
            // finally.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the insert adapter in secondary inside a transaction; it is marked successful only
     * after insert returns, and endTransaction in finally closes the transaction even if insert
     * throws.
     */
    public final void insertPreference(Preference preference) {
        ((Database) primary).assertNotMainThread();
        ((Database) primary).beginTransaction();
        try {
            ((CompletionStage) secondary).insert(preference);
            ((Database) primary).setTransactionSuccessful();
        } finally {
            ((Database) primary).endTransaction();
        }
    }

    /**
     * Posts the result to the Handler in secondary, so the callback in primary runs on that
     * handler's thread rather than the caller's.
     */
    public final void deliverResult(FontResult result) {
        int status = result.status;
        // Status 0 sends the result's value with runnable kind 0; any other status sends the
        // status code itself with kind 2.
        if (status == 0) {
            FontRequestCallback callback = (FontRequestCallback) this.primary;
            ((Handler) secondary).post(new ResultRunnable(this, callback, result.value, 0));
        } else {
            FontRequestCallback callback = (FontRequestCallback) this.primary;
            ((Handler) secondary).post(new ResultRunnable(this, callback, status, 2));
        }
    }

    /**
     * Builds a new EventPoster on every call, taking the bus and handler from the two providers at
     * that moment.
     */
    @Override
    public final Object get() {
        EventBus bus = (EventBus) ((InstanceProvider) primary).get();
        Handler handler = (Handler) ((InstanceProvider) secondary).get();
        return new EventPoster(bus, handler);
    }

    /**
     * Logs with the String in primary as the tag, then hands the SplashActivity in secondary to
     * navigateAfterDelay, so a failure still moves the splash screen on.
     */
    @Override
    public final void onFailure(Exception e) {
        Log.e((String) primary, "enter Failure listener ");
        SplashActivity.navigateAfterDelay((SplashActivity) secondary);
    }

    /**
     * Kind 19 returns the String in primary; the no-argument constructor stores the span key
     * string there.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 19:
                return (String) primary;
            default:
                return super.toString();
        }
    }

    /**
     * Argument order is kind, primary, secondary; the other three-argument constructor takes
     * secondary first and kind last.
     */
    public PreferenceDao(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Delegates to the no-argument constructor, so the instance gets the span key string in
     * primary and kind 19; the argument is not stored.
     */
    public PreferenceDao(Object o) {
        this();
        kind = 19;
    }

    /**
     * Argument order is secondary, primary, kind, the reverse of the other three-argument
     * constructor for the two slots.
     */
    public PreferenceDao(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores the request handle with kind 7 and leaves secondary null.
     */
    public PreferenceDao(RequestHandle primary) {
        kind = 7;
        this.primary = primary;
    }

    /**
     * This builds the Preference insert adapter (CompletionStage kind 6), passing this before
     * construction completes.
     */
    public PreferenceDao(Database database) {
        // Kind 0 marks the Preference DAO role that getLongValue and insertPreference rely on,
        // with the database in primary.
        kind = 0;
        this.primary = database;
        secondary = new CompletionStage(this, database, 6);
    }

    /**
     * Stores only the TextView, with kind 1; secondary stays null.
     */
    public PreferenceDao(TextView textView) {
        kind = 1;
        this.primary = textView;
    }

    /**
     * Kind 17 keeps a tag String in primary and a byte array in secondary.
     */
    public PreferenceDao(String tag, byte[] data) {
        kind = 17;
        this.primary = tag;
        this.secondary = data;
    }

    /**
     * Kind 3 is the inset-merging role: secondary holds the pager, and primary holds the Rect that
     * onApplyWindowInsets reuses.
     */
    public PreferenceDao(ViewPager pager) {
        kind = 3;
        this.secondary = pager;
        primary = new Rect();
    }

    /**
     * Kind 19 with the span key string in primary is what toString returns for this instance;
     * secondary is null.
     */
    public PreferenceDao() {
        kind = 19;
        Logger logger = TraceContext.logger;
        primary = "opencensus-trace-span-key";
        secondary = null;
    }
}
