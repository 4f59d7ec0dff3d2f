/*
 * Reads and writes SystemIdInfo rows keyed by work spec id and generation, or deletes WorkProgress
 * rows, depending on the code given to the constructor. Each operation first asserts it is off the
 * main thread. Writes run inside a database transaction, and statements are released in finally
 * blocks even when the work fails.
 */
package app.persistence;

import android.database.Cursor;

import app.cursor.TypedReader;

import app.database.Database;
import app.database.QueryStatement;
import android.database.sqlite.SQLiteStatement;
import app.statement.SharedStatement;
import checks.ErrorReporter;

public final class SystemIdInfoDaoImpl
        implements AlertViewHolder {
    public final Database __db;
    public final SharedStatement deleteAllStatement;
    public final SharedStatement deleteByWorkSpecIdStatement;
    public final CompletionStage insertAdapter;

    /**
     * A resultCode of 1 wires the SystemIdInfo statements and insert stage 2. Any other value
     * wires the WorkProgress deletes, with kind 0 deleting by work_spec_id and kind 1 deleting all
     * rows, plus insert stage 4.
     */
    public SystemIdInfoDaoImpl(Database database, int resultCode) {
        if (resultCode != 1) {
            __db = database;
            insertAdapter = new CompletionStage(this, database, 4);
            deleteByWorkSpecIdStatement =
                    new WorkProgressDeleteStatement(database, 0);
            deleteAllStatement = new WorkProgressDeleteStatement(database, 1);
        } else {
            __db = database;
            insertAdapter = new CompletionStage(this, database, 2);
            deleteByWorkSpecIdStatement =
                    new SystemIdInfoStatement(this, database, 0);
            deleteAllStatement = new SystemIdInfoStatement(this, database, 1);
        }
    }

    public final void deleteByWorkSpecId(String str) {
        Database database = this.__db;
        database.assertNotMainThread();
        SharedStatement sharedStatement = this.deleteByWorkSpecIdStatement;
        SQLiteStatement statement = sharedStatement.acquire();
        // A null id binds SQL NULL, and work_spec_id=NULL matches no row, so nothing is deleted.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // If the update throws, setTransactionSuccessful is skipped and endTransaction does not
        // commit; the statement is released either way.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    public final PredeterminationHistoryFilter getSystemIdInfo(WorkGenerationalId id) {
        ErrorReporter.checkNotNull(id, "id");
        // The statement is acquired with room for two arguments, the id and its generation.
        QueryStatement compileStatement = QueryStatement.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String str = id.workSpecId;
        if (str == null) {
            compileStatement.bindNull(1);
        } else {
            compileStatement.bindString(1, str);
        }
        compileStatement.bindLong(2, id.generation);
        Database database = this.__db;
        database.assertNotMainThread();
        String string = null;
        PredeterminationHistoryFilter workGenerationalId = null;
        Cursor query = database.query(compileStatement, null);
        try {
            int columnIndexOrThrow = TypedReader.columnIndexOrThrow(query, "work_spec_id");
            int columnIndexOrThrow2 = TypedReader.columnIndexOrThrow(query, "generation");
            int columnIndexOrThrow3 = TypedReader.columnIndexOrThrow(query, "system_id");
            // Only the first row is read; with no match the method returns null.
            if (query.moveToFirst()) {
                // A NULL work_spec_id column becomes a null id in the result.
                String string2 = query.isNull(columnIndexOrThrow) ? string : query.getString(columnIndexOrThrow);
                int i = query.getInt(columnIndexOrThrow2);
                int i2 = query.getInt(columnIndexOrThrow3);
                workGenerationalId = new PredeterminationHistoryFilter(string2, i, i2);
            }
            return workGenerationalId;
        } finally {
            query.close();
            compileStatement.release();
        }
    }

    /**
     * The insert and its commit share one transaction; if the insert fails, the transaction is
     * never marked successful, so nothing is committed.
     */
    public final void insertSystemIdInfo(PredeterminationHistoryFilter predeterminationHistoryFilter) {
        Database database = this.__db;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(predeterminationHistoryFilter);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
