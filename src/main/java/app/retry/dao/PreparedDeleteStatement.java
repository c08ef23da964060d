/*
 * Prepares one of six fixed delete statements for the retry and statistics tables. The statement
 * is picked by an integer given at construction.
 */
package app.retry.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PreparedDeleteStatement extends SharedSQLiteStatement {
   // Selects which delete statement this instance prepares.
   public final int queryId;

   public PreparedDeleteStatement(RoomDatabase roomDatabase, int i) {
      super(roomDatabase);
      this.queryId = i;
   }

   @Override
   public final String createQuery() {
      // Ids 0 to 4 each select one statement. Any other value deletes the t_statistics row with
      // the lowest id. For example, 2 selects the expireTime delete, whose "?" the caller binds at
      // index 1.
      switch(queryId) {
      case 0:
         return "delete from t_retry";
      case 1:
         return "delete from t_retry where id = ?";
      case 2:
         return "delete from t_retry where expireTime < ?";
      case 3:
         return "delete from t_statistics";
      case 4:
         return "delete from t_statistics where id = ?";
      default:
         return "delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)";
      }
   }
}
