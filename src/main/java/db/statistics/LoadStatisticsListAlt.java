/*
 * Performs the same row-by-row mapping as LoadStatisticsList, reading the query's cursor into a
 * list of StatisticsEntity objects in cursor order. Any change to the columns or setters has to be
 * made in both classes to keep them aligned.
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

public final class LoadStatisticsListAlt implements Callable {
    public final StatisticsDao_Impl dao;

    public LoadStatisticsListAlt(StatisticsDao_Impl i, RoomSQLiteQuery q) {
        this.dao = i;
        this.query = q;
    }

    public final RoomSQLiteQuery query;

    @Override
    public List<StatisticsEntity> call() {
        Cursor c = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes are resolved by column name, so SELECT order does not matter, but a missing
            // column throws here before the list is built.
            int idIndex = CursorUtil.getColumnIndexOrThrow(c, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
            int userIndex = CursorUtil.getColumnIndexOrThrow(c, "user");
            int actionIndex = CursorUtil.getColumnIndexOrThrow(c, "action");
            int objIndex = CursorUtil.getColumnIndexOrThrow(c, "obj");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(c, "time");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(c, "versionCode");
            int extraIndex = CursorUtil.getColumnIndexOrThrow(c, "extra");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(c, "status");
            // The initial capacity equals the row count; zero rows yield an empty, non-null list.
            ArrayList result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                StatisticsEntity entity = new StatisticsEntity();
                // For id, name, user, action, obj and extra, a SQL NULL becomes a Java null; the
                // id is wrapped in a Long.
                entity.setId(c.isNull(idIndex) ? null : Long.valueOf(c.getLong(idIndex)));
                entity.setName(c.isNull(nameIndex) ? null : c.getString(nameIndex));
                entity.setUser(c.isNull(userIndex) ? null : c.getString(userIndex));
                entity.setAction(c.isNull(actionIndex) ? null : c.getString(actionIndex));
                entity.setObj(c.isNull(objIndex) ? null : c.getString(objIndex));
                // The remaining three columns go to primitive setters with no NULL check.
                entity.setTime(c.getLong(timeIndex));
                entity.setVersionCode(c.getInt(versionIndex));
                entity.setExtra(c.isNull(extraIndex) ? null : c.getString(extraIndex));
                entity.setStatus(c.getInt(statusIndex));
                result.add(entity);
            }
            return result;
        } finally {
            // The cursor is closed and the query released even when mapping throws; a released
            // RoomSQLiteQuery goes back to Room's pool and must not be run again.
            c.close();
            this.query.release();
        }
    }
}
