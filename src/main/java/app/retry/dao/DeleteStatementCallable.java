/*
 * Deletes the one retry row with the given id, using the shared id-delete statement inside a
 * transaction.
 */
package app.retry.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteStatementCallable implements Callable<Unit> {
	public final RetryDao_Impl dao;
	public final long id;
	
	public DeleteStatementCallable(RetryDao_Impl retryDao_Impl, long j) {
		this.dao = retryDao_Impl;
		this.id = j;
	}
	
	@Override
	public Unit call() {
		PreparedDeleteStatement deleteStatement = this.dao.__preparedStmtOfDelete;
		SupportSQLiteStatement statement = deleteStatement.acquire();
		// This binds the id to the single placeholder in "where id = ?".
		statement.bindLong(1, this.id);
		this.dao.__db.beginTransaction();
		Unit result;
		try {
			statement.executeUpdateDelete();
			this.dao.__db.setTransactionSuccessful();
			// result is set only after a successful commit. An exception propagates once the
			// finally block has run.
			result = Unit.INSTANCE;
		} finally {
			this.dao.__db.endTransaction();
			deleteStatement.release(statement);
		}
		
		return result;
	}
}
