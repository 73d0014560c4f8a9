/*
 * Lets Hilt's singleton component build the app database from the application context and hand out
 * its tracking DAO. The DAO provider takes the database as a parameter, so Hilt resolves the
 * database first.
 */
package com.example.cholestracking.di

import android.content.Context

import com.example.cholestracking.data.datasource.local.dao.TrackingDao
import com.example.cholestracking.data.datasource.local.database.AppDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DBModules {

    @Provides
    fun provideAppDatabase(@ApplicationContext app: Context): AppDatabase {
        // The application context is used so the database is not tied to one activity's lifetime.
        return AppDatabase.invoke(app)
    }


    @Provides
    fun provideTrackingDao(db: AppDatabase): TrackingDao {
        return db.trackingDao()
    }

}
