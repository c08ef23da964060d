/*
 * Runs a Room query against the DAO's database and returns the first column of the first row as an
 * Integer. It returns null when the query has no rows or that cell is NULL.
 */
package db.statistics;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountStatistics implements Callable {
    public final StatisticsDao_Impl dao;
    public final RoomSQLiteQuery query;

    public CountStatistics(StatisticsDao_Impl i, RoomSQLiteQuery q) {
        this.dao = i;
        this.query = q;
    }


    @Override
    public Integer call() {
        Cursor c = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            Integer result = null;
            // moveToFirst is false on an empty result, and isNull guards the cell, so both cases
            // leave result as null.
            if (c.moveToFirst() && !c.isNull(0)) {
                result = Integer.valueOf(c.getInt(0));
            }
            return result;
        } finally {
            // Runs on success and on failure; release hands the RoomSQLiteQuery back to Room's
            // shared pool, so each instance may be called only once.
            c.close();
            this.query.release();
        }
    }
}
