/*
 * Tells Hilt which concrete classes to inject wherever the tracking repository or local data
 * source interfaces are requested. Callers such as view models then depend only on the interfaces.
 */
package com.example.cholestracking.di

import com.example.cholestracking.data.datasource.local.datasource.TrackingLocalDataSource
import com.example.cholestracking.data.datasource.local.impl.TrackingLocalDataSourceImpl
import com.example.cholestracking.data.repository.TrackingRepository
import com.example.cholestracking.data.repository.impl.TrackingRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LocalModules {

    /**
     * A binding adds no code; Hilt builds the implementation through that class's own injectable
     * constructor.
     */
    @Binds
    abstract fun bindMainRepo(
        mainRepoImpl: TrackingRepositoryImpl
    ): TrackingRepository

    @Binds
    abstract fun bindMainLocalDataSource(
        mainLocalDataSource: TrackingLocalDataSourceImpl
    ): TrackingLocalDataSource
}
