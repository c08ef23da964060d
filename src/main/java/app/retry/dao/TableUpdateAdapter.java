package app.retry.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.retry.db.entity.RetryEntity;
import com.welsalia.statistics.db.entity.StatisticsEntity;

/**
 * Room update adapter shared by the two tables, matching rows by id: kind 0 updates t_retry from
 * RetryEntity, kind 1 t_statistics from StatisticsEntity.
 */
public final class TableUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public TableUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "UPDATE OR ABORT `t_retry` SET `id` = ?,`data` = ?,`tag` = ?,`retryCount` = ?,`retryMaxCount` = ?,`createTime` = ?,`expireTime` = ? WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `t_statistics` SET `id` = ?,`name` = ?,`user` = ?,`action` = ?,`obj` = ?,`time` = ?,`versionCode` = ?,`extra` = ?,`status` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        Long id;
        int whereIndex;
        if (kind == 0) {
            RetryEntity entity = (RetryEntity) value;
            EntityBinder.bind(statement, entity);
            id = entity.getId();
            whereIndex = 8;
        } else {
            StatisticsEntity entity = (StatisticsEntity) value;
            EntityBinder.bind(statement, entity);
            id = entity.getId();
            whereIndex = 10;
        }
        if (id == null) {
            statement.bindNull(whereIndex);
        } else {
            statement.bindLong(whereIndex, id);
        }
    }
}
