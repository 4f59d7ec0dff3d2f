/*
 * Bundles two untyped slots, primary and secondary, with an integer kind, so one class serves many
 * unrelated roles: each constructor fills the slots, and each method casts them to the types it
 * expects, so a method only works on an instance built with the matching layout. The work-token
 * methods lock on primary and read a map in secondary, and the serializer lookups read a cache in
 * primary. getBackendFactory turns a Context in primary into a name-to-class table in secondary,
 * built on first use. construct and perform branch on kind, and the static helpers check whether a
 * value tree holds only plain types.
 */
package app.persistence;

import cache.BoundedCache;
import cache.CacheKey;

import construction.InstanceFactory;
import com.google.gson.internal.UnsafeAllocator;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;

import androidx.cardview.widget.CardView;

import app.base.MvpView;
import app.base.ViewAction;
import app.benefits3.ClaimDraft;
import app.benefits3.FileEntry;
import app.benefits3.Province;
import app.documents.DocumentFileFactory;
import app.notifications.MessageItem;
import app.referral.presenter.ReferralPresenter;
import app.referral.ReferralFragment;
import app.referral.ReferralView;
import app.network2.ApiResult;
import app.network2.BaseApiResult;
import app.text.ContextProvider;
import app.text.Helper;
import app.text.HelperStore;
import app.watchers.FieldWatcher;
import app.inputs.BooleanCallback;
import api.error.DomainError;
import checks.ErrorReporter;
import collections.CollectionUtils;
import functional.ThrowingFunction;
import inject.InstanceProvider;
import mapping.Serializer;
import mapping.TypeDescriptor;
import reactive.CallResult;

import ca.galravik.mobileclaims.common.components.dialog.ProvinceSelectionListener;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.main.dashboard.notifications.view.NotificationsActivity;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.dalrirex.health.api.swagger.models.InlineResponse2012;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.ProviderRequest;

import io.realm.DynamicRealm;
import io.realm.RealmCache;
import io.realm.internal.OsObjectStore;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.time.Instant;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import app.database.Database;

import scheduling.RunToken;

public final class MultiTypeHolder
        implements ViewAction,
                   ThrowingFunction,
                   ProvinceSelectionListener,
                   InstanceProvider,
                   InstanceFactory {

    /**
     * What each slot holds depends on the constructor used, for example a lock object, a Context,
     * a cache, a field list, a request, a file or a message.
     */
    public Object primary;
    public Object secondary;
    /**
     * Selects the branch in construct and perform; the other methods ignore it and rely on what
     * the slots contain.
     */
    public int kind;

    /**
     * Kind 9 gets two insertion-ordered maps, and kind 10 gets a serializer cache plus an empty
     * AtomicReference. Kind 14 sets only a HashMap in secondary, and kind 12 leaves both slots
     * null. Every other kind gets a fresh lock object and a LinkedHashMap, the layout the token
     * methods expect.
     */
    public MultiTypeHolder(int arg) {
        kind = arg;
        if (arg != 9) {
            if (arg != 10) {
                if (arg != 12) {
                    if (arg != 14) {
                        this.primary = new Object();
                        this.secondary = new LinkedHashMap();
                    } else {
                        this.secondary = new HashMap();
                    }
                }
            } else {
                // The comparison between the two constants is false, so i stays 64 and the cache
                // is built as BoundedCache(64, 4000), the same values the two-argument constructor
                // uses for kind 10.
                int i = 64;
                if (1000 < 64) {
                    i = 1000;
                }
                this.primary = new BoundedCache(i, 4000);
                this.secondary = new AtomicReference();
            }
        } else {
            this.primary = new LinkedHashMap();
            this.secondary = new LinkedHashMap();
        }
    }

    /**
     * Walks every entry and fails on the first value that is not plain or the first key that is
     * not a String. The value is checked before the key, so nested values are searched even when
     * the key would already fail. An empty map counts as plain.
     */
    public static boolean isPlainMap(Map map) {
        Iterator it = ((Set) map.entrySet()).iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (!isPlainValue(entry.getValue())) {
                return false;
            }
            if (!(entry.getKey() instanceof String)) {
                return false;
            }
        }
    }

    /**
     * Lists are checked element by element and maps through isPlainMap, so nesting of any depth is
     * walked recursively. Null is accepted at every level, and an empty list passes.
     */
    public static boolean isPlainValue(Object obj) {
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (true) {
                if (!it.hasNext()) {
                    return true;
                }
                if (!isPlainValue(it.next())) {
                    return false;
                }
            }
        }
        if (obj instanceof Map) {
            return isPlainMap((Map) obj);
        }
        // Uses exact class comparisons, not instanceof, so subclasses fail. Arrays pass only as
        // Integer[], Long[] or String[], and scalars only as String, Integer, Long, Double, Date,
        // Instant or Boolean; an int[] or a Float is rejected.
        return obj == null
                || ((obj.getClass().isArray()
                                ? obj.getClass() == Integer[].class
                                        || obj.getClass() == Long[].class
                                        || obj.getClass() == String[].class
                                : (obj.getClass() == String.class
                                                || obj.getClass() == Integer.class
                                                || obj.getClass() == Long.class
                                                || obj.getClass() == Double.class
                                                || obj.getClass() == Date.class
                                                || obj.getClass() == Instant.class
                                                || obj.getClass() == Boolean.class)
                        ));
    }

    /**
     * Maps a provider-creation result. On success it builds a Provider from the returned id plus
     * the request fields kept in primary; otherwise it passes the DomainError on. Either branch
     * wraps its new ApiResult in CallResult.just.
     */
    @Override
    public final Object apply(Object apiResult) {
        BaseApiResult apiResult2 = (ApiResult) apiResult;
        Object obj;
        if (apiResult2.success) {
            Provider provider = new Provider();
            // Only the provider id comes from the response; every other field is copied from the
            // ProviderRequest in primary, so primary must hold that request.
            provider.setProviderId(((InlineResponse2012) apiResult2.data).getProviderId());
            provider.setProviderNumber(((ProviderRequest) this.primary).getProviderNumber());
            provider.setProviderName(((ProviderRequest) this.primary).getName());
            provider.setAddressLine1(((ProviderRequest) this.primary).getAddressLine1());
            provider.setCity(((ProviderRequest) this.primary).getCity());
            provider.setProvince(((ProviderRequest) this.primary).getProvince());
            provider.setCountry(((ProviderRequest) this.primary).getCountry());
            provider.setPostalCode(((ProviderRequest) this.primary).getPostalCode());
            provider.setPhoneNumber(((ProviderRequest) this.primary).getPhoneNumber());
            obj = CallResult.just(new ApiResult(provider));
        } else {
            obj = CallResult.just(new ApiResult((DomainError) apiResult2.error));
        }
        return obj;
    }

    /**
     * Reads the map under the same primary lock that getOrCreate, removeById and
     * removeByWorkSpecId take, so the check is not interleaved with another thread's add or
     * remove.
     */
    public final boolean containsId(WorkGenerationalId id) {
        boolean containsKey;
        synchronized (this.primary) {
            containsKey = ((Map) this.secondary).containsKey(id);
        }
        return containsKey;
    }

    /**
     * Maps a backend name to a factory class through service metadata, building the lookup table
     * on the first call and reusing it afterwards. It returns null when the name is unknown or the
     * class cannot be created.
     */
    public final BackendFactory getBackendFactory(
            String str) {
        // The Context constructor starts secondary as null, so this branch builds the table once;
        // afterwards the stored map, even an empty one, skips the package lookup.
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            BaseBundle metaData = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Any failure on this path leaves metaData null: no PackageManager, no service
                    // info, or a NameNotFoundException. Each case is logged and leads to the empty
                    // map below.
                    ServiceInfo serviceInfo =
                            packageManager.getServiceInfo(
                                    new ComponentName(
                                            context,
                                            TransportBackendDiscovery.class),
                                    128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        Log.w(
                                "BackendRegistry",
                                "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map map;
            if (metaData == null) {
                Log.w(
                        "BackendRegistry",
                        "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                map = new HashMap();
                for (String str2 : metaData.keySet()) {
                    Object obj = metaData.get(str2);
                    // Only String values under keys beginning with "backend:" count. The
                    // 8-character prefix is stripped to get the class name, and each
                    // comma-separated name in the value maps to it. For example, key "backend:Foo"
                    // with value "a, ,b" adds a→Foo and b→Foo, and the blank piece is skipped.
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, and the isEmpty check then
                        // drops them.
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String trim = str3.trim();
                            if (!trim.isEmpty()) {
                                map.put(trim, str2.substring(8));
                            }
                        }
                    }
                }
            }
            this.secondary = map;
        }
        // A name absent from the table returns null without trying reflection; this covers every
        // name when the metadata was missing.
        String str4 = (String) ((Map) this.secondary).get(str);
        if (str4 == null) {
            return null;
        }
        // The class must extend BackendFactory and have a no-argument constructor. Any
        // reflection failure caught below is logged and turned into null.
        try {
            return (BackendFactory)
                    Class.forName(str4)
                            .asSubclass(BackendFactory.class)
                            .getDeclaredConstructor(new Class[0])
                            .newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + str4 + " is not found.", e);
            return null;
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + str4 + ".", e2);
            return null;
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + str4 + ".", e3);
            return null;
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str4), e4);
            return null;
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str4), e5);
            return null;
        }
    }

    /**
     * Kind 17 allocates the class in primary without running a constructor and wraps any failure
     * in a RuntimeException. Every other kind throws JsonIOException with primary as its message,
     * so for those kinds primary must be a String.
     */
    @Override
    public final Object construct() {
        switch (this.kind) {
            case 17:
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class) this.primary);
                } catch (Exception e2) {
                    StringBuilder sb = new StringBuilder("Unable to create instance of ");
                    sb.append((Class) this.primary);
                    sb.append(
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
                    throw new RuntimeException(sb.toString(), e2);
                }
            default:
                throw new com.google.gson.JsonIOException((String) this.primary);
        }
    }

    /**
     * Builds a new Helper on each call from the provider's module context and a HelperStore taken
     * from the provider in secondary. The store is requested only after the context is known to be
     * non-null.
     */
    @Override
    public final Object get() {
        ContextProvider contextProvider = (ContextProvider) ((InstanceProvider) this.primary);
        Context ctx = contextProvider.module.context;
        if (ctx != null) {
            HelperStore store =
                    (HelperStore)
                            ((InstanceProvider) this.secondary)
                                    .get();
            return new Helper(ctx, store);
        } else {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Fills the field in primary with the province's name resource, then forwards to the listener
     * in secondary. The forward happens even when the province is null, and in that case the field
     * text is left unchanged.
     */
    @Override
    public final void onProvinceSelected(Province province) {
        if (province != null)
            ((InputField) this.primary)
                    .getEditText()
                    .setText(province.nameResId);
        ProvinceSelectionListener provinceSelectionListener =
                (ProvinceSelectionListener) this.secondary;
        if (provinceSelectionListener != null)
            provinceSelectionListener.onProvinceSelected(province);
    }

    /**
     * Under the primary lock, matching entries are first copied into a separate LinkedHashMap and
     * only then removed, because removing from the map while iterating its entry set would break
     * that iterator. The removed tokens are returned in the map's iteration order, and an id with
     * no tokens yields an empty list.
     */
    public final List removeByWorkSpecId(String str) {
        List collect;
        ErrorReporter.checkNotNull(str, "workSpecId");
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            Map linkedHashMap = new LinkedHashMap();
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (ErrorReporter.areEqual(
                        ((WorkGenerationalId) entry.getKey()).workSpecId, str)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            Iterator it2 = linkedHashMap.keySet().iterator();
            while (it2.hasNext()) {
                ((Map) this.secondary).remove((WorkGenerationalId) it2.next());
            }
            collect = CollectionUtils.toList(linkedHashMap.values());
        }
        return collect;
    }

    // Stamps the schema version once no other instance holds the realm and it is writable.
    public final void ensureRealmTransaction(int count) {
        Object obj;
        // A positive count skips everything, and a read-only configuration is left untouched.
        if (count <= 0) {
            obj = this.primary;
            if (!((RealmCache) obj).getConfiguration().isReadOnly()) {
                if (OsObjectStore.getSchemaVersion(
                                ((DynamicRealm) this.secondary)
                                        .sharedRealm)
                        == -1L) {
                    ((DynamicRealm) this.secondary)
                            .sharedRealm.beginTransaction();
                    // The version is read again inside the transaction so that a version written
                    // between the first check and beginTransaction is not overwritten. The
                    // transaction is committed either way.
                    if (OsObjectStore.getSchemaVersion(
                                    ((DynamicRealm) this.secondary)
                                            .sharedRealm)
                            == -1L) {
                        OsObjectStore.setSchemaVersion(
                                ((DynamicRealm) this.secondary)
                                        .sharedRealm, OsObjectStore.SCHEMA_NOT_VERSIONED);
                    }
                    ((DynamicRealm) this.secondary)
                            .sharedRealm.commitTransaction();
                }
            }
        }
    }

    /**
     * Kind 4 attaches a picked file to the current referral draft and refreshes the screen. Any
     * other kind opens the claim history for the message in primary and closes the notifications
     * screen.
     */
    @Override
    public final void perform(MvpView mvpView) {
        switch (this.kind) {
            case 4:
                ReferralView referralView = (ReferralView) mvpView;
                ReferralPresenter presenter = (ReferralPresenter) this.secondary;
                DocumentFileFactory documentFileFactory = presenter.documentFileFactory;
                // The draft is chosen by the presenter's currentIndex, so the file goes to the
                // claim that is showing; the same index is stored in the entry and used to scroll.
                List documents =
                        ((ClaimDraft)
                                        presenter.claimDrafts.get(
                                                presenter.currentIndex))
                                .documents;
                File file = (File) this.primary;
                int i =
                        ((ReferralPresenter) this.secondary)
                                .currentIndex;
                documentFileFactory.getClass();
                FileEntry fileEntry = new FileEntry(file, 2);
                fileEntry.retries = i;
                documents.add(fileEntry);
                documents.size();
                ReferralFragment referralFragment = (ReferralFragment) referralView;
                // The submit button state is recomputed after the document is added, so a newly
                // attached file can enable it. The list is then refreshed at the current draft,
                // the view is scrolled to the top, and the presenter is told that the documents
                // changed.
                referralFragment
                        .setSubmitEnabled(
                                referralFragment
                                        .areRequiredFieldsFilled());
                referralFragment
                        .refreshAndScrollTo(
                                ((ReferralPresenter) this.secondary)
                                        .currentIndex);
                referralFragment.scrollToTop();
                ReferralPresenter.notifyDocumentsChanged((ReferralPresenter) this.secondary);
                break;
            default:
                {
                    // The message's claim id is unboxed with intValue, so a message without a
                    // claim id fails here. finish runs only after the new activity has been
                    // started.
                    Message message =
                            (Message) this.primary;
                    ((NotificationsActivity) ((MessageItem) mvpView))
                            .startActivity(
                                    MainActivity
                                            .createIntent(
                                                    (Context) mvpView,
                                                    new ClaimIdClaimSingleHistoryViewInfo(
                                                            message.getClaimId()
                                                                    .intValue())));
                    ((NotificationsActivity) ((MessageItem) mvpView)).finish();
                }
        }
    }

    /**
     * Returns the token already stored for the id, or creates and stores one, under the primary
     * lock. Concurrent callers with the same id therefore share one token until removeById or
     * removeByWorkSpecId drops it.
     */
    public final RunToken getOrCreate(WorkGenerationalId id) {
        RunToken token;
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            Object obj = map.get(id);
            if (obj == null) {
                obj = new RunToken(id);
                map.put(id, obj);
            }
            token = (RunToken) obj;
        }
        return token;
    }

    /**
     * Enables or disables the edit text of every field in the list given to the List constructor.
     */
    public final void setFieldsEnabled(boolean enabled) {
        List list = (List) this.primary;
        Iterator<InputField> it = list.iterator();
        while (it.hasNext()) {
            InputField inputFieldAdapter = (InputField) it.next();
            inputFieldAdapter.getEditText().setEnabled(enabled);
        }
    }

    /**
     * Pushes the current all-valid result to the callback in secondary. The List constructor
     * leaves secondary null, so this does nothing until a callback is assigned.
     */
    public final void refreshValidState() {
        BooleanCallback booleanCallback = (BooleanCallback) this.secondary;
        if (booleanCallback == null) return;
        boolean valid = allFieldsValid();
        booleanCallback.onResult(valid);
    }

    /**
     * Removes and returns the token under the primary lock; an id with no token gives null.
     */
    public final RunToken removeById(WorkGenerationalId id) {
        ErrorReporter.checkNotNull(id, "id");
        RunToken token;
        synchronized (this.primary) {
            token = (RunToken) ((Map) this.secondary).remove(id);
        }
        return token;
    }

    /**
     * The card keeps the requested padding as given and applies it plus its shadow on that side:
     * left 8 with a shadow of 4 becomes 12.
     */
    public final void setContentPadding(int i, int i2, int i3, int i4) {
        ((CardView) this.secondary).setContentPadding(i, i2, i3, i4);
    }

    /**
     * Locks on the holder itself, not on primary, and looks the class up with the flag set to
     * false. findByKey does the same for a type descriptor, so both lookups read one cache.
     */
    public final Serializer findByClass(Class cls) {
        Serializer serializer;
        synchronized (this) {
            BoundedCache cache = (BoundedCache) this.primary;
            serializer =
                    (Serializer)
                            cache.map.get(
                                    new CacheKey(cls, false));
        }
        return serializer;
    }

    public final Serializer findByKey(TypeDescriptor typeDescriptor) {
        Serializer serializer;
        synchronized (this) {
            BoundedCache cache = (BoundedCache) this.primary;
            serializer =
                    (Serializer)
                            cache.map.get(
                                    new CacheKey(typeDescriptor, false));
        }
        return serializer;
    }

    /**
     * Stops at the first invalid field; an empty list counts as all valid.
     */
    public final boolean allFieldsValid() {
        List list = (List) this.primary;
        boolean allValid = true;
        Iterator<InputField> it = list.iterator();
        while (it.hasNext()) {
            InputField inputFieldAdapter = (InputField) it.next();
            if (!inputFieldAdapter.isInputValid()) {
                allValid = false;
                break;
            }
        }
        return allValid;
    }

    /**
     * Any type other than 10 puts a 4000-byte buffer in secondary and wraps it, with the same
     * size, in the object kept in primary. Type 10 builds the same serializer cache as the
     * single-argument constructor, with capacity 64 and limit 4000, since Math.min(64, 1000) is
     * 64.
     */
    public MultiTypeHolder(int type, int unused) {
        kind = type;
        if (type != 10) {
            byte[] buffer = new byte[4000];
            this.secondary = buffer;
            // Reading the static logger initializes the encoder's class first.
            Logger logger = androidx.datastore.preferences.protobuf.q_2.d;
            this.primary = new androidx.datastore.preferences.protobuf.n_2(buffer, 4000);
            return;
        }
        int min = Math.min(64, 1000);
        this.primary = new BoundedCache(min, 4000);
        this.secondary = new AtomicReference();
    }

    // The first object becomes the secondary value, the second the primary one.
    public MultiTypeHolder(int type, Object first, Object second) {
        kind = type;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Unlike the constructor above, this one fills the slots in argument order.
     */
    public MultiTypeHolder(Object first, Object second, int type) {
        kind = type;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * A single watcher, created with this holder, is attached to every field, so edits in any
     * field report to the same holder; secondary is left null.
     */
    public MultiTypeHolder(List list) {
        kind = 6;
        this.primary = list;
        FieldWatcher watcher = new FieldWatcher(this, 5);
        Iterator<InputField> it = list.iterator();
        while (it.hasNext()) {
            InputField inputFieldAdapter = (InputField) it.next();
            inputFieldAdapter.getEditText().addTextChangedListener(watcher);
        }
    }

    /**
     * Kind 0 keeps the database in primary and builds the CompletionStage in secondary from this
     * holder and the database, with code 3.
     */
    public MultiTypeHolder(Database database) {
        kind = 0;
        this.primary = database;
        this.secondary =
                new CompletionStage(
                        this,
                        database,
                        3);
    }

    /**
     * Kind 13 starts with no backend table, so getBackendFactory builds it from this context on
     * first use.
     */
    public MultiTypeHolder(Context context) {
        kind = 13;
        this.secondary = null;
        this.primary = context;
    }

    /**
     * Kind 1 holds only the card in secondary for setContentPadding; primary stays null.
     */
    public MultiTypeHolder(CardView cardView) {
        kind = 1;
        this.secondary = cardView;
    }
}
