package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm (io.realm:realm-android-library): its storage engine is native Android code
 * that can't run on a JVM, so here a Realm keeps its rows in memory, one list per model class.
 * As in Realm, writes must run inside a write transaction, a transaction that throws is rolled
 * back, and an object stored under a primary key that is already there replaces that row.
 */
public final class Realm {

    /** The work run inside one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** Set by init; a RealmConfiguration.Builder can't be made before. */
    static Context applicationContext;
    // One Realm per configured path for the whole process: nothing is on disk, so a second
    // getInstance must find the rows the first one stored.
    private static final Map<String, Realm> instances = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    // The tables as they were when the open transaction began; null when none is open.
    private Map<Class<?>, List<RealmObject>> beforeTransaction;
    private RealmConfiguration configuration;

    Realm() {
    }

    /**
     * Must run before any configuration is built (Realm loads its native core here). Each call
     * takes the given application: a process has one, a test run may make a new one per test, and
     * its files directory then names a Realm of its own.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
    }

    /** The Realm of the configuration's path, opened on first use. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (instances) {
            Realm realm = instances.get(configuration.getPath());
            if (realm == null) {
                realm = new Realm();
                realm.configuration = configuration;
                instances.put(configuration.getPath(), realm);
            }
            return realm;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction; any error cancels its writes and is thrown on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (beforeTransaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        // As in Realm: writes on the UI thread only where the configuration allows them.
        if (configuration != null && !configuration.isAllowWritesOnUiThread()
                && Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beforeTransaction = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            beforeTransaction.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        try {
            transaction.execute(this);
            beforeTransaction = null;
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    /**
     * Stores a copy of the object (the caller's object stays unmanaged, as in Realm); a row of the
     * same class with the same primary key is replaced, a class without one just gets a new row.
     */
    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        RealmObject copy = copyOf((RealmObject) object);
        List<RealmObject> rows = rows(object.getClass());
        Field primaryKey = primaryKeyOf(object.getClass());
        if (primaryKey != null) {
            Object key = read(primaryKey, copy);
            for (int i = 0; i < rows.size(); i++) {
                Object rowKey = read(primaryKey, rows.get(i));
                if (key == null ? rowKey == null : key.equals(rowKey)) {
                    rows.get(i).realm = null;
                    rows.set(i, copy);
                    copy.realm = this;
                    return;
                }
            }
        }
        rows.add(copy);
        copy.realm = this;
    }

    // The live rows of one class, in insertion order.
    List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    void delete(RealmObject object) {
        checkIfInTransaction();
        List<RealmObject> rows = rows(object.getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == object) {
                rows.remove(i);
                break;
            }
        }
        object.realm = null;
    }

    void deleteAll(Class<?> clazz) {
        checkIfInTransaction();
        for (RealmObject row : rows(clazz)) {
            row.realm = null;
        }
        rows(clazz).clear();
    }

    void checkIfInTransaction() {
        if (beforeTransaction == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void cancelTransaction() {
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                row.realm = null;
            }
        }
        tables.clear();
        tables.putAll(beforeTransaction);
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                row.realm = this;
            }
        }
        beforeTransaction = null;
    }

    // A field-by-field copy made through the model's no-argument constructor, as Realm builds its
    // objects.
    private static RealmObject copyOf(RealmObject object) {
        try {
            RealmObject copy = object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm can't build " + object.getClass().getName(), e);
        }
    }

    private static Field primaryKeyOf(Class<?> clazz) {
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
