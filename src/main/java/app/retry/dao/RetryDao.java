/*
 * Room DAO for retry entities, with suspend-style insert, update and delete by id. Each method
 * takes a Continuation and returns an Object, which is either the result or a suspension marker.
 */
package app.retry.dao;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.welsalia.retry.db.entity.RetryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RetryDao {
    @Insert
    @Nullable
    Object insert(@NotNull RetryEntity entity, @NotNull Continuation<? super Long> continuation) throws Exception;

    @Update
    @Nullable
    Object update(@NotNull RetryEntity entity, @NotNull Continuation<? super Unit> continuation) throws Exception;

    @Query("delete from t_retry where id = :id")
    @Nullable
    Object delete(long id, @NotNull Continuation<? super Unit> continuation) throws Exception;
}
