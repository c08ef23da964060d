/*
 * Executes the DAO's deleteAllStatement inside a transaction and returns Unit, so it can serve as
 * the body of a Kotlin suspend call.
 */
package db.statistics;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public DeleteAllCallable(StatisticsDao_Impl i) {
        this.dao = i;
    }

    public final StatisticsDao_Impl dao;

    @Override
    public Unit call() {
        StatisticsDao_Impl h = dao;
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement goes back to deleteAllStatement whether the delete succeeds or throws.
        SupportSQLiteStatement st = h.deleteAllStatement.acquire();
        RoomDatabase db = h.database;
        db.beginTransaction();
        try {
            st.executeUpdateDelete();
            // Reached only if the update did not throw; without this mark endTransaction rolls the
            // delete back.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            h.deleteAllStatement.release(st);
        }
    }
}
