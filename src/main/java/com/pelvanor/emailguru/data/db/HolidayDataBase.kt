/*
 * A Room database holding one holiday table. It is built once, lazily, on the first read of
 * dataBase. The Application context for it comes from Injector.
 */
package com.pelvanor.emailguru.data.db

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelvanor.emailguru.data.db.dao.HolidayDataDao
import com.pelvanor.emailguru.data.db.entity.HolidayDataEntity
import di.Injector

@Database(entities = [HolidayDataEntity::class], version = 1)
abstract class HolidayDataBase : RoomDatabase() {
    abstract val holidayDao: HolidayDataDao

    companion object {
        /**
         * Volatile, so a thread sees an instance that another thread has finished building.
         */
        @Volatile
        private var INSTANCE: HolidayDataBase? = null

        val dataBase: HolidayDataBase
            get() {
                // Double-checked locking: the unlocked check skips the lock once the database is
                // built, and the locked recheck stops two threads from each building one.
                if (INSTANCE == null) {
                    synchronized(HolidayDataBase::class.java) {
                        if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                            Injector.inject(Application::class.java).value as Context,
                            HolidayDataBase::class.java,
                            "database_holiday"
                        ).allowMainThreadQueries().build()
                    }
                }
                return INSTANCE!!
            }
    }
}
