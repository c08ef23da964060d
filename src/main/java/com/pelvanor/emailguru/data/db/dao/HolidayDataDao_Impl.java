package com.pelvanor.emailguru.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.pelvanor.emailguru.data.db.entity.HolidayDataEntity;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the form Room 2.8.4's processor gives for HolidayDataDao (kapt is off in this
 * build).
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class HolidayDataDao_Impl implements HolidayDataDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<HolidayDataEntity> __insertAdapterOfHolidayDataEntity;

  private final EntityDeleteOrUpdateAdapter<HolidayDataEntity> __deleteAdapterOfHolidayDataEntity;

  private final EntityDeleteOrUpdateAdapter<HolidayDataEntity> __updateAdapterOfHolidayDataEntity;

  public HolidayDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHolidayDataEntity = new EntityInsertAdapter<HolidayDataEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `tb_holiday_data` (`id`,`isHoliday`,`year`,`month`,`day`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HolidayDataEntity entity) {
        bindEntity(statement, entity);
      }
    };
    this.__deleteAdapterOfHolidayDataEntity = new EntityDeleteOrUpdateAdapter<HolidayDataEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tb_holiday_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HolidayDataEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfHolidayDataEntity = new EntityDeleteOrUpdateAdapter<HolidayDataEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `tb_holiday_data` SET `id` = ?,`isHoliday` = ?,`year` = ?,`month` = ?,`day` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HolidayDataEntity entity) {
        bindEntity(statement, entity);
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
  }

  private static void bindEntity(@NonNull final SQLiteStatement statement,
      @NonNull final HolidayDataEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    final Integer _tmp = entity.isHoliday() == null ? null : (entity.isHoliday() ? 1 : 0);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, _tmp);
    }
    if (entity.getYear() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getYear());
    }
    if (entity.getMonth() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getMonth());
    }
    if (entity.getDay() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getDay());
    }
  }

  @Override
  public Object insert(final HolidayDataEntity holidayDataEntity,
      final Continuation<? super Long> $completion) {
    if (holidayDataEntity == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfHolidayDataEntity.insertAndReturnId(_connection, holidayDataEntity);
    }, $completion);
  }

  @Override
  public Object delete(final HolidayDataEntity holidayDataEntity,
      final Continuation<? super Unit> $completion) {
    if (holidayDataEntity == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfHolidayDataEntity.handle(_connection, holidayDataEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final HolidayDataEntity holidayDataEntity,
      final Continuation<? super Unit> $completion) {
    if (holidayDataEntity == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfHolidayDataEntity.handle(_connection, holidayDataEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getSimulateHistoryList(
      final Continuation<? super List<HolidayDataEntity>> $completion) {
    final String _sql = "select * from tb_holiday_data order by id desc";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsHoliday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHoliday");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final List<HolidayDataEntity> _result = new ArrayList<HolidayDataEntity>();
        while (_stmt.step()) {
          final HolidayDataEntity _item;
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Boolean _tmpIsHoliday;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsHoliday)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsHoliday));
          }
          _tmpIsHoliday = _tmp == null ? null : _tmp != 0;
          final Integer _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = (int) (_stmt.getLong(_columnIndexOfYear));
          }
          final Integer _tmpMonth;
          if (_stmt.isNull(_columnIndexOfMonth)) {
            _tmpMonth = null;
          } else {
            _tmpMonth = (int) (_stmt.getLong(_columnIndexOfMonth));
          }
          final Integer _tmpDay;
          if (_stmt.isNull(_columnIndexOfDay)) {
            _tmpDay = null;
          } else {
            _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          }
          _item = new HolidayDataEntity(_tmpId, _tmpIsHoliday, _tmpYear, _tmpMonth, _tmpDay);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
