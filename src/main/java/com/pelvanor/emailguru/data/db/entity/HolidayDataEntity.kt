/*
 * One row per calendar date with a holiday flag; every field is nullable, and Parcelize lets a row
 * travel in a Bundle.
 */
package com.pelvanor.emailguru.data.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tb_holiday_data")
data class HolidayDataEntity(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var isHoliday: Boolean? = null,
    var year: Int? = null,
    var month: Int? = null,
    var day: Int? = null
) : Parcelable
