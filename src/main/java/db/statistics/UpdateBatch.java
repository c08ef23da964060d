/*
 * Passes the whole entity list to the DAO's deleteAdapter.handleMultiple in one transaction and
 * returns the count it reports, boxed as Integer. If handleMultiple throws, success is never
 * marked and endTransaction rolls the batch back.
 */
package db.statistics;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpdateBatch implements Callable {
    public UpdateBatch(StatisticsDao_Impl i, List l) {
        this.dao = i;
        this.entities = l;
    }

    public final StatisticsDao_Impl dao;
    public final List entities;

    @Override
    public Integer call() {
        StatisticsDao_Impl h = dao;
        RoomDatabase db = h.database;
        db.beginTransaction();
        try {
            int result = h.deleteAdapter.handleMultiple(entities);
            db.setTransactionSuccessful();
            return Integer.valueOf(result);
        } finally {
            db.endTransaction();
        }
    }
}
