package app.cursor;

import android.database.Cursor;

/**
 * Column lookups for the DAOs' cursors.
 */
public final class TypedReader {
    private TypedReader() {
    }

    /** The column's index; a missing column is a schema mismatch, so it throws. */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
