package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Realm's RealmConfiguration (the native Realm core can't run on a JVM). Its Builder
 * takes the settings the app's DatabaseModule gives; the path names the in-memory Realm that
 * Realm.getInstance hands out for it.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final boolean readOnly;
    private String path;
    private long schemaVersion;
    private RealmMigration migration;
    private boolean allowWritesOnUiThread;

    public RealmConfiguration(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    /** Builds a RealmConfiguration; as in Realm, Realm.init(Context) must have run first. */
    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean allowWritesOnUiThread;

        public Builder() {
            Context context = Realm.applicationContext;
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            RealmConfiguration configuration = new RealmConfiguration(false);
            // Realm keeps its database in a file at this path, but here nothing is written to
            // disk: the path is only a key, so two configurations built with the same directory
            // and file name share one in-memory Realm for the process.
            configuration.path = new File(directory, fileName).getAbsolutePath();
            configuration.schemaVersion = schemaVersion;
            configuration.migration = migration;
            configuration.allowWritesOnUiThread = allowWritesOnUiThread;
            return configuration;
        }
    }
}
