/*
 * Builds an in-memory SystemIdInfo table keyed on work spec id and generation. It checks that
 * SystemIdInfoDaoImpl replaces a row inserted again under the same key and keeps generations
 * apart. It also checks that deleting by spec id removes the spec's rows.
 */
package app.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import app.database.Database;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemIdInfoDaoImplTest {

    // The DAO refuses the main thread, as Room does, so each call runs on a worker.
    private static <T> T offMain(Callable<T> call) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void insertReplacesByIdAndGenerationAndDeleteRemovesTheWorkSpec() throws Exception {
        // create(null) opens a database held only in memory, so each run starts empty.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE SystemIdInfo (work_spec_id TEXT NOT NULL, generation INTEGER NOT NULL, "
                + "system_id INTEGER NOT NULL, PRIMARY KEY(work_spec_id, generation))");
        SystemIdInfoDaoImpl dao = new SystemIdInfoDaoImpl(new Database(db), 1);

        // The second insert for daily, generation 0, replaces the first, so 9 is read back instead
        // of 7. Generation 1 is a separate row under the composite key.
        PredeterminationHistoryFilter found = offMain(() -> {
            dao.insertSystemIdInfo(new PredeterminationHistoryFilter("daily", 0, 7));
            dao.insertSystemIdInfo(new PredeterminationHistoryFilter("daily", 0, 9));
            dao.insertSystemIdInfo(new PredeterminationHistoryFilter("daily", 1, 11));
            return dao.getSystemIdInfo(new WorkGenerationalId("daily", 0));
        });
        assertEquals(9, found.systemId);
        assertEquals(11, offMain(() -> dao.getSystemIdInfo(new WorkGenerationalId("daily", 1))).systemId);

        // Generation 1 is queried after the delete to show that removing by spec id is not limited
        // to generation 0.
        assertNull(offMain(() -> {
            dao.deleteByWorkSpecId("daily");
            return dao.getSystemIdInfo(new WorkGenerationalId("daily", 1));
        }));
    }
}
