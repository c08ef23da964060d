/*
 * Room data access for tb_holiday_data; every call is suspend, so it must run from a coroutine.
 */
package com.pelvanor.emailguru.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.pelvanor.emailguru.data.db.entity.HolidayDataEntity

@Dao
interface HolidayDataDao {

    /**
     * Returns all rows, highest id first.
     */
    @Query("select * from tb_holiday_data order by id desc")
    suspend fun getSimulateHistoryList(): MutableList<HolidayDataEntity>

    /**
     * Returns the new row id; when id is null, SQLite generates it.
     */
    @Insert
    suspend fun insert(holidayDataEntity: HolidayDataEntity):Long?

    @Update
    suspend fun update(holidayDataEntity: HolidayDataEntity)

    @Delete
    suspend fun delete(holidayDataEntity: HolidayDataEntity)
}
