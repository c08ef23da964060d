package com.welsalia.statistics.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import db.statistics.StatisticsDao;
import db.statistics.StatisticsDao_Impl;

/** What Room's compiler generates for StatisticsDatabase (kapt is off in this build). */
public final class StatisticsDatabase_Impl extends StatisticsDatabase {
    private static final String IDENTITY_HASH = "9e4c2b7a1d3f5e6a8b0c2d4e6f8a0b1c";

    private volatile StatisticsDao _statisticsDao;

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `user` TEXT, `action` TEXT, `obj` TEXT, `time` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `extra` TEXT, `status` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_statistics`");
            }

            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                final Map<String, TableInfo.Column> _columnsTStatistics = new HashMap<String, TableInfo.Column>(9);
                _columnsTStatistics.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTStatistics.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTStatistics.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTStatistics.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTStatistics.put("obj", new TableInfo.Column("obj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTStatistics.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTStatistics.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTStatistics.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTStatistics.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysTStatistics = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesTStatistics = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTStatistics = new TableInfo("t_statistics", _columnsTStatistics, _foreignKeysTStatistics, _indicesTStatistics);
                final TableInfo _existingTStatistics = TableInfo.read(connection, "t_statistics");
                if (!_infoTStatistics.equals(_existingTStatistics)) {
                    return new RoomOpenDelegate.ValidationResult(false, "t_statistics(com.welsalia.statistics.db.entity.StatisticsEntity).\n"
                            + " Expected:\n" + _infoTStatistics + "\n"
                            + " Found:\n" + _existingTStatistics);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_statistics");
    }

    @Override
    public void clearAllTables() {
        super.performClear(false, "t_statistics");
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(StatisticsDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public StatisticsDao statisticsDao() {
        if (_statisticsDao != null) {
            return _statisticsDao;
        } else {
            synchronized (this) {
                if (_statisticsDao == null) {
                    _statisticsDao = new StatisticsDao_Impl(this);
                }
                return _statisticsDao;
            }
        }
    }
}
