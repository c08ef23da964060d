/*
 * Inserts one retry entity in a transaction and returns the id that the insert adapter reports.
 */
package app.retry.dao;

import com.welsalia.retry.db.entity.RetryEntity;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable<Long> {
	public final RetryDao_Impl dao;
	public final RetryEntity entity;
	
	public InsertCallable(RetryDao_Impl retryDao_Impl, RetryEntity retryEntity) {
		this.dao = retryDao_Impl;
		this.entity = retryEntity;
	}
	
	public Long call() {
		this.dao.__db.beginTransaction();
		
		Long id;
		try {
			EntityInsertAdapter adapter = this.dao.__insertionAdapterOfRetryEntity;
			// The id is returned only if the transaction is marked successful. Otherwise the
			// exception propagates after endTransaction.
			id = adapter.insertAndReturnId(this.entity);
			this.dao.__db.setTransactionSuccessful();
		} finally {
			this.dao.__db.endTransaction();
		}
		
		return id;
	}
}
