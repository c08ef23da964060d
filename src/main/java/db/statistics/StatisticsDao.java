/*
 * Room DAO contract as seen from Java: each suspend method takes a Continuation and returns
 * Object, which may be the coroutine suspension marker rather than the final Unit or row id.
 */
package db.statistics;

import androidx.room.Insert;
import androidx.room.Query;

import com.welsalia.statistics.db.entity.StatisticsEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StatisticsDao {

    @Query("delete from t_statistics where id = :id")
    @Nullable
    public Object delete(long id, @NotNull Continuation<? super Unit> continuation) throws Exception;

    @Insert
    @Nullable
    public Object insert(@NotNull StatisticsEntity entity, @NotNull Continuation<? super Long> continuation) throws Exception;
}
