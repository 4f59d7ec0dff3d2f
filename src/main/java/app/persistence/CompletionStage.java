package app.persistence;

import android.database.sqlite.SQLiteStatement;

import app.database.Database;
import app.statement.SharedStatement;

/**
 * The insert adapter of SystemIdInfoDaoImpl. Kind 2 writes SystemIdInfo rows, replacing the row of
 * the same work spec and generation. Kind 4 is the WorkProgress adapter of the same merged DAO:
 * its rows come from WorkProgress entities, which no caller of this DAO hands in, so it refuses
 * anything else.
 */
public final class CompletionStage extends SharedStatement {
    /** The DAO this adapter writes for (SystemIdInfoDaoImpl, PreferenceDao or MultiTypeHolder's). */
    public final Object dao;
    public final int kind;

    public CompletionStage(Object dao, Database database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                // DependencyDao's insert adapter (DialogListener's dependency queries use the same DAO).
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
        }
    }

    public void insert(PredeterminationHistoryFilter info) {
        if (kind != 2) {
            throw new IllegalArgumentException("WorkProgress rows are not SystemIdInfo rows");
        }
        SQLiteStatement statement = acquire();
        try {
            if (info.workSpecId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, info.workSpecId);
            }
            statement.bindLong(2, info.generation);
            statement.bindLong(3, info.systemId);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Kind 6: one Preference row (PreferenceDao.insertPreference). */
    public void insert(Preference preference) {
        if (kind != 6) {
            throw new IllegalArgumentException("Only the Preference insert adapter (kind 6) writes Preference rows");
        }
        SQLiteStatement statement = acquire();
        try {
            if (preference.key == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, preference.key);
            }
            if (preference.value == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, preference.value);
            }
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
