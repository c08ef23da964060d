/*
 * Room implementation of the retry DAO. It builds the insert and update adapters and the prepared
 * delete statements once per database, then runs each operation as a callable through
 * CoroutinesRoom.
 */
package app.retry.dao;

import androidx.room.CoroutinesRoom;

import com.welsalia.retry.db.RetryDatabase_Impl;
import com.welsalia.retry.db.entity.RetryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RetryDao_Impl implements RetryDao {
   public final RetryDatabase_Impl __db;
   public final EntityInsertAdapter __insertionAdapterOfRetryEntity;
   public final TableUpdateAdapter __updateAdapterOfRetryEntity;
   public final PreparedDeleteStatement __preparedStmtOfDelete;
   public final PreparedDeleteStatement __preparedStmtOfDeleteExpired;

   public RetryDao_Impl(RetryDatabase_Impl __db) {
      this.__db = __db;
      // Each adapter and statement is built once here and shared by the callables created for each
      // call.
      this.__insertionAdapterOfRetryEntity = new EntityInsertAdapter(__db, 0);
      this.__updateAdapterOfRetryEntity = new TableUpdateAdapter(__db, 0);
      new PreparedDeleteStatement(__db, 0);
      // Id 1 is the delete by id and id 2 is the delete of expired rows, matching
      // PreparedDeleteStatement.createQuery.
      this.__preparedStmtOfDelete = new PreparedDeleteStatement(__db, 1);
      this.__preparedStmtOfDeleteExpired = new PreparedDeleteStatement(__db, 2);
   }

   @Override
   public Object delete(long id, Continuation<? super Unit> continuation) throws Exception {
      // true asks Room to run the callable in a transaction. The callable also begins and ends its
      // own transaction.
      return CoroutinesRoom.execute(this.__db, true, new DeleteStatementCallable(this, id), continuation);
   }

   @Override
   public Object insert(RetryEntity entity, Continuation<? super Long> continuation) throws Exception {
      return CoroutinesRoom.execute(this.__db, true, new InsertCallable(this, entity), continuation);
   }

   @Override
   public Object update(RetryEntity entity, Continuation<? super Unit> continuation) throws Exception {
      return CoroutinesRoom.execute(this.__db, true, new UpdateCallable(this, entity), continuation);
   }

}
