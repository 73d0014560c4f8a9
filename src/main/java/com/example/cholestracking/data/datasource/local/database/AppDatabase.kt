/*
 * Room database holding the tracking table, handing out its DAO through one process-wide instance.
 * Callers write AppDatabase(context): the first call builds the database and later calls reuse it.
 */
package com.example.cholestracking.data.datasource.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.cholestracking.data.datasource.local.dao.TrackingDao
import com.example.cholestracking.data.models.entity.TrackingEntity

@Database(entities = [TrackingEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun trackingDao(): TrackingDao

    companion object{
        private const val DATABASE_NAME = "TodoDB"

        @Volatile
        private var instance: AppDatabase?= null
        private val LOCK = Any()

        operator fun invoke(context: Context): AppDatabase {
            // The unlocked check skips locking once the instance is built. The second check inside
            // the lock stops two threads that both saw null from building it twice. @Volatile
            // makes the stored instance visible to other threads.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) instance = buildDatabase(context)
                }
            }
            return instance!!
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // Main-thread queries are allowed, so the blocking DAO calls do not throw when they
            // are made from the UI thread.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                DATABASE_NAME
            )
                .allowMainThreadQueries()
                .build()
        }
    }
}
