package caches;

import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps one open database; a holder reuses it only while it belongs to that same database.
 */
public final class InvalidationCache {
    public final SQLiteDatabase database;

    public InvalidationCache(SQLiteDatabase database) {
        this.database = database;
    }
}
