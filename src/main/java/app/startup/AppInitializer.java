/*
 * Finds startup initializer classes named in a metadata Bundle and creates each one once, with its
 * dependencies created first. A single instance is built lazily with double-checked locking on
 * LOCK. registerInitializers scans every key, collects matching classes in discovered, and then
 * runs initializeComponent on each of them. initializeComponent recurses through dependencies(),
 * tracks the classes being built to catch cycles, and caches each create() result in initialized.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.z_2;

import app.trace.TraceSupport;

import ca.galravik.mobileclaims.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    /**
     * The field is volatile so the unlocked first null check in getInstance cannot see a partly
     * built instance.
     */
    public static volatile AppInitializer instance;
    public static final Object LOCK;

    static {
        LOCK = new Object();
    }

    public final Context appContext;
    /**
     * Holds classes found in the metadata that implement Initializer; a HashSet keeps each one
     * only once.
     */
    public final HashSet discovered;
    /**
     * Maps each initializer class to the object its create returned; a class counts as done once
     * it is a key, even when its value is null.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // The application context is kept instead of the caller's context because the instance
        // lives for the whole process.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Only the first caller's context is used; later calls ignore their argument.
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    public final void registerInitializers(Bundle metadata)
    {
        String appMetadataName = appContext.getString(R.string.app_startup_initializer);

        // Null metadata does nothing at all: no classes are discovered and none are initialized.
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator<String> iterator = metadata.keySet().iterator();

                while (true) {
                    boolean hasNext = iterator.hasNext();

                    if (!hasNext) {
                        // Initialization starts only after every key has been scanned, so
                        // discovered is complete. HashSet order is unspecified, but the recursion
                        // still builds dependencies before the classes that need them.
                        Iterator<Class> iterator2 = discovered.iterator();
                        while (iterator2.hasNext()) {
                            initializeComponent(iterator2.next(), initializing);
                        }
                        return;
                    }

                    String key = iterator.next();
                    String value = metadata.getString(key, null);
                    // A class is loaded only when its key's value equals the resource string. With
                    // keys "a.B" mapped to that string and "x.Y" mapped to something else, only
                    // a.B is loaded.
                    if (appMetadataName.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        // A class that exists but does not implement Initializer is skipped
                        // without error.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                // A key naming a missing class stops the whole scan, and none of the discovered
                // classes are initialized.
                throw new z_2(1, e);
            }
        }
    }

    public final Object initializeComponent(Class initializer, HashSet inProgress) {
        Object obj = null;
        try {
            if (TraceSupport.isTracing()) {
                Trace.beginSection(initializer.getSimpleName());
            }
            // Finding the class already in progress means it was reached again through its own
            // dependency chain. Example: A needs B and B needs A. A is added, then B is added,
            // then B asks for A, which is found here.
            if (inProgress.contains(initializer)) {
                throw new IllegalStateException(new StringBuilder(0x32)
                        .append("Cannot initialize ")
                        .append(initializer.getName())
                        .append(". Cycle detected.")
                        .toString());
            }
            Object dependenciesResult;
            // A cached class skips construction and returns its stored result.
            if (!initialized.containsKey(initializer)) {
                inProgress.add(initializer);
                try {
                    // Each initializer needs a no-argument constructor.
                    Constructor declaredConstructor = initializer.getDeclaredConstructor();
                    obj = declaredConstructor.newInstance();
                    Initializer initializerImpl = (Initializer) obj;
                    List dependencies = initializerImpl.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class clazz : (List<Class>) dependencies) {
                            // Every dependency is in initialized before this create runs, so
                            // create can rely on those results existing.
                            if (!initialized.containsKey(clazz)) {
                                initializeComponent(clazz, inProgress);
                            }
                        }
                    }
                    dependenciesResult = initializerImpl.create(appContext);
                    inProgress.remove(initializer);
                    initialized.put(initializer, dependenciesResult);
                } catch (Throwable e) {
                    // A cycle found inside a nested call is thrown within this try, so it reaches
                    // the caller wrapped here. A cycle found at the top level is thrown unwrapped.
                    throw new z_2(1, e);
                }
            }
            dependenciesResult = initialized.get(initializer);
            return dependenciesResult;
        } finally {
            Trace.endSection();
        }
    }
}
