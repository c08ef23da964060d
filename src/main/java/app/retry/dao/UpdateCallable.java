/*
 * Updates one retry entity through the DAO's update adapter inside a transaction.
 */
package app.retry.dao;

import com.welsalia.retry.db.entity.RetryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable<Unit> {
   public final RetryDao_Impl dao;
   public final RetryEntity entity;

   public UpdateCallable(RetryDao_Impl retryDao_Impl, RetryEntity retryEntity) {
      this.dao = retryDao_Impl;
      this.entity = retryEntity;
   }

   @Override
   public Unit call() {
      this.dao.__db.beginTransaction();
      Unit it;
      try {
         TableUpdateAdapter adapter = this.dao.__updateAdapterOfRetryEntity;
         adapter.handle(this.entity);
         this.dao.__db.setTransactionSuccessful();
         // Unit is assigned only after the update is marked successful. An exception propagates
         // after endTransaction.
         it = Unit.INSTANCE;
      } finally {
         this.dao.__db.endTransaction();
      }

      return it;
   }
}
