package com.welsalia.retry.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.retry.dao.RetryDao
import com.welsalia.retry.db.entity.RetryEntity

@Database(entities = [RetryEntity::class], version = 1, exportSchema = false)
abstract class RetryDatabase : RoomDatabase() {

    abstract fun retryDao(): RetryDao

    companion object {
        @Volatile
        private var instance: RetryDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): RetryDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, RetryDatabase::class.java, "ahzy_retry.db")
                    .build().also { instance = it }
            }
    }
}
