/*
 * Deletes through the DAO's deleteByIdStatement for the id given at construction, within a
 * transaction. StatisticsDao_Impl.delete builds one of these per call and hands it to
 * CoroutinesRoom.
 */
package db.statistics;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    public DeleteByIdCallable(StatisticsDao_Impl i, long id) {
        this.dao = i;
        this.id = id;
    }

    public final StatisticsDao_Impl dao;
    public final long id;

    @Override
    public Unit call() {
        StatisticsDao_Impl h = dao;
        SupportSQLiteStatement st = h.deleteByIdStatement.acquire();
        // SQLite parameters are 1-based, so index 1 is the statement's first placeholder; it is
        // bound before the transaction opens.
        st.bindLong(1, id);
        RoomDatabase db = h.database;
        db.beginTransaction();
        try {
            st.executeUpdateDelete();
            // Skipped when executeUpdateDelete throws, which makes endTransaction roll back; the
            // statement is released in either case.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            h.deleteByIdStatement.release(st);
        }
    }
}
