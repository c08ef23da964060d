/*
 * Runs a prepared retry query and maps each cursor row to a RetryEntity, closing the cursor and
 * releasing the query when done.
 */
package app.retry.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welsalia.retry.db.entity.RetryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryRetryCallable implements Callable<List<RetryEntity>> {
   public final RetryDao_Impl dao;
   public final RoomSQLiteQuery statement;

   public QueryRetryCallable(RetryDao_Impl retryDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
      this.dao = retryDao_Impl;
      this.statement = roomSQLiteQuery;
   }

   @Override
   public List<RetryEntity> call() {
      // Passing false means the cursor is not copied, and there is no cancellation signal.
      Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);

      ArrayList result;
      try {
         // Each of the seven lookups throws if its column is missing, so the query must select
         // them all.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
         int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
         int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
         int retryMaxCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryMaxCount");
         int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
         int expireTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expireTime");
         // The list is sized from the cursor's row count up front.
         ArrayList list = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            Long id;
            // Only id, data and tag map SQL NULL to Java null. The int and long columns read a
            // NULL as 0.
            if (cursor.isNull(idIndex)) {
               id = null;
            } else {
               id = cursor.getLong(idIndex);
            }

            String data;
            if (cursor.isNull(dataIndex)) {
               data = null;
            } else {
               data = cursor.getString(dataIndex);
            }

            String tag;
            if (cursor.isNull(tagIndex)) {
               tag = null;
            } else {
               tag = cursor.getString(tagIndex);
            }

            // The constructor arguments follow the column order: id, data, tag, retry count, max
            // count, create time, expire time.
            RetryEntity entity = new RetryEntity(id, data, tag, cursor.getInt(retryCountIndex), cursor.getInt(retryMaxCountIndex), cursor.getLong(createTimeIndex), cursor.getLong(expireTimeIndex));
            list.add(entity);
         }

         result = list;
      } finally {
         // Both calls sit in finally, so they run even when a column lookup or a row read throws.
         cursor.close();
         this.statement.release();
      }

      return result;
   }
}
