/*
 * Inserts one entity through the DAO's insertAdapter inside a transaction and returns the id that
 * insertAndReturnId reports, boxed as Long. StatisticsDao_Impl.insert creates one per call.
 */
package db.statistics;

import androidx.room.RoomDatabase;

import com.welsalia.statistics.db.entity.StatisticsEntity;

import java.util.concurrent.Callable;

public final class InsertStatistics implements Callable {
    public InsertStatistics(StatisticsDao_Impl i, StatisticsEntity e) {
        this.dao = i;
        this.entity = e;
    }

    public final StatisticsDao_Impl dao;

    public final StatisticsEntity entity;

    @Override
    public Long call() {
        StatisticsDao_Impl h = dao;
        RoomDatabase db = h.database;
        db.beginTransaction();
        try {
            long x = h.insertAdapter.insertAndReturnId(entity);
            // Success is marked only after the insert returns, so an insert that throws is rolled
            // back by endTransaction.
            db.setTransactionSuccessful();
            return x;
        } finally {
            db.endTransaction();
        }
    }
}
