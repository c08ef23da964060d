package app.retry.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.retry.db.entity.RetryEntity;
import com.welsalia.statistics.db.entity.StatisticsEntity;

/** Binds an entity's columns, in table order from index 1, as the insert and update adapters need. */
final class EntityBinder {
    private EntityBinder() {
    }

    static void bind(SupportSQLiteStatement statement, RetryEntity entity) {
        bindLong(statement, 1, entity.getId());
        statement.bindString(2, entity.getData());
        statement.bindString(3, entity.getTag());
        statement.bindLong(4, entity.getRetryCount());
        statement.bindLong(5, entity.getRetryMaxCount());
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getExpireTime());
    }

    static void bind(SupportSQLiteStatement statement, StatisticsEntity entity) {
        bindLong(statement, 1, entity.getId());
        bindString(statement, 2, entity.getName());
        bindString(statement, 3, entity.getUser());
        bindString(statement, 4, entity.getAction());
        bindString(statement, 5, entity.getObj());
        statement.bindLong(6, entity.getTime());
        statement.bindLong(7, entity.getVersionCode());
        bindString(statement, 8, entity.getExtra());
        statement.bindLong(9, entity.getStatus());
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value);
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }
}
