/*
 * Runs a query and maps each cursor row into a new StatisticsEntity, returning the entities in
 * cursor order. Column positions are looked up once by name before the loop. The query may
 * therefore return its columns in any order, but it must include all nine.
 */
package db.statistics;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welsalia.statistics.db.entity.StatisticsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadStatisticsList implements Callable {
    public LoadStatisticsList(StatisticsDao_Impl i, RoomSQLiteQuery q) {
        this.dao = i;
        this.query = q;
    }

    public final StatisticsDao_Impl dao;
    public final RoomSQLiteQuery query;

    @Override
    public List<StatisticsEntity> call() {
        StatisticsDao_Impl h = dao;
        Cursor c = DBUtil.query(h.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is absent, before any row is read; the
            // finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
            int userIndex = CursorUtil.getColumnIndexOrThrow(c, "user");
            int actionIndex = CursorUtil.getColumnIndexOrThrow(c, "action");
            int objIndex = CursorUtil.getColumnIndexOrThrow(c, "obj");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(c, "time");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(c, "versionCode");
            int extraIndex = CursorUtil.getColumnIndexOrThrow(c, "extra");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(c, "status");
            // Sized from getCount so the list does not grow while it fills; an empty result gives
            // an empty list, never null.
            ArrayList result = new ArrayList(c.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row, starting
            // with the first.
            while (c.moveToNext()) {
                StatisticsEntity entity = new StatisticsEntity();
                // Nullable columns are checked with isNull and stored as Java null; the id is
                // boxed into a Long so it can hold that null.
                entity.setId(c.isNull(idIndex) ? null : Long.valueOf(c.getLong(idIndex)));
                entity.setName(c.isNull(nameIndex) ? null : c.getString(nameIndex));
                entity.setUser(c.isNull(userIndex) ? null : c.getString(userIndex));
                entity.setAction(c.isNull(actionIndex) ? null : c.getString(actionIndex));
                entity.setObj(c.isNull(objIndex) ? null : c.getString(objIndex));
                // time, versionCode and status are read with no isNull check and passed straight
                // to primitive setters.
                entity.setTime(c.getLong(timeIndex));
                entity.setVersionCode(c.getInt(versionIndex));
                entity.setExtra(c.isNull(extraIndex) ? null : c.getString(extraIndex));
                entity.setStatus(c.getInt(statusIndex));
                result.add(entity);
            }
            return result;
        } finally {
            // Releasing returns the query to Room's pool, so this callable is single-use.
            c.close();
            query.release();
        }
    }
}
