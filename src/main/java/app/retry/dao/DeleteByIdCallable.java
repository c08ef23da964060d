/*
 * Deletes retry rows whose expireTime is earlier than the given time, using one shared prepared
 * statement inside a transaction.
 */
package app.retry.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the statement that deletes retry rows whose expire time lies before the bound time.
 */
public final class DeleteByIdCallable implements Callable<Unit> {
   public final RetryDao_Impl dao;
   public final long expireTime;

   public DeleteByIdCallable(RetryDao_Impl retryDao_Impl, long j) {
      this.dao = retryDao_Impl;
      this.expireTime = j;
   }

   @Override
   public Unit call() {
      PreparedDeleteStatement sharedSQLiteStatement = this.dao.__preparedStmtOfDeleteExpired;
      // The shared statement comes from the expired-rows delete and must go back through release,
      // which the finally block ensures.
      SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
      // Index 1 is the single placeholder, so it binds to the "expireTime < ?" comparison.
      statement.bindLong(1, this.expireTime);
      this.dao.__db.beginTransaction();
      Unit result = Unit.INSTANCE;

      try {
         statement.executeUpdateDelete();
         this.dao.__db.setTransactionSuccessful();
      } finally {
         this.dao.__db.endTransaction();
         // Release comes after endTransaction, so the statement is returned even when the delete
         // throws.
         sharedSQLiteStatement.release(statement);
      }

      return result;
   }
}
