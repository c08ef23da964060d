/*
 * Implements StatisticsDao by wrapping each operation in a new Callable and passing it to
 * CoroutinesRoom.execute with inTransaction set to true. Room then resumes the given continuation
 * with the callable's result. The public fields are state shared with the callables in this
 * package. Those callables reach the database, the insert adapter, the update adapter and the
 * prepared statements through these fields, so every field must be set before a callable runs.
 */
package db.statistics;

import androidx.room.CoroutinesRoom;

import app.retry.dao.TableUpdateAdapter;
import app.retry.dao.EntityInsertAdapter;
import app.retry.dao.PreparedDeleteStatement;

import com.welsalia.statistics.db.StatisticsDatabase_Impl;
import com.welsalia.statistics.db.entity.StatisticsEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StatisticsDao_Impl implements StatisticsDao {
    public final StatisticsDatabase_Impl database;
    public final TableUpdateAdapter deleteAdapter;
    public final PreparedDeleteStatement deleteAllStatement;
    public final PreparedDeleteStatement deleteByIdStatement;
    public final EntityInsertAdapter insertAdapter;

    public StatisticsDao_Impl(StatisticsDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 1);
        this.deleteAdapter = new TableUpdateAdapter(database, 1);
        new PreparedDeleteStatement(database, 3);
        this.deleteByIdStatement = new PreparedDeleteStatement(database, 4);
        this.deleteAllStatement = new PreparedDeleteStatement(database, 5);
    }

    @Override
    public Object delete(long id, Continuation<? super Unit> continuation) throws Exception {
        // Each call gets its own callable that captures this DAO and the id; the only state shared
        // between calls is the DAO's fields.
        DeleteByIdCallable callable = new DeleteByIdCallable(this, id);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Object insert(StatisticsEntity entity, Continuation<? super Long> continuation) throws Exception {
        InsertStatistics callable = new InsertStatistics(this, entity);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
