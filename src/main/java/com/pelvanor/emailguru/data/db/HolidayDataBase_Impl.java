package com.pelvanor.emailguru.data.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.pelvanor.emailguru.data.db.dao.HolidayDataDao;
import com.pelvanor.emailguru.data.db.dao.HolidayDataDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

/**
 * Written by hand in the form Room 2.8.4's processor gives (kapt is off in this build): schema
 * version 1, one table tb_holiday_data for HolidayDataEntity.
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class HolidayDataBase_Impl extends HolidayDataBase {
  private volatile HolidayDataDao _holidayDataDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "25dd2ae202688a925471b06eb9eba9f0", "25dd2ae202688a925471b06eb9eba9f0") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_holiday_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isHoliday` INTEGER, `year` INTEGER, `month` INTEGER, `day` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25dd2ae202688a925471b06eb9eba9f0')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_holiday_data`");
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
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsTbHolidayData = new HashMap<String, TableInfo.Column>(5);
        _columnsTbHolidayData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHolidayData.put("isHoliday", new TableInfo.Column("isHoliday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHolidayData.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHolidayData.put("month", new TableInfo.Column("month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHolidayData.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbHolidayData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbHolidayData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbHolidayData = new TableInfo("tb_holiday_data", _columnsTbHolidayData, _foreignKeysTbHolidayData, _indicesTbHolidayData);
        final TableInfo _existingTbHolidayData = TableInfo.read(connection, "tb_holiday_data");
        if (!_infoTbHolidayData.equals(_existingTbHolidayData)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_holiday_data(com.pelvanor.emailguru.data.db.entity.HolidayDataEntity).\n"
                  + " Expected:\n" + _infoTbHolidayData + "\n"
                  + " Found:\n" + _existingTbHolidayData);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_holiday_data");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "tb_holiday_data");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HolidayDataDao.class, HolidayDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HolidayDataDao getHolidayDao() {
    if (_holidayDataDao != null) {
      return _holidayDataDao;
    } else {
      synchronized(this) {
        if(_holidayDataDao == null) {
          _holidayDataDao = new HolidayDataDao_Impl(this);
        }
        return _holidayDataDao;
      }
    }
  }
}
