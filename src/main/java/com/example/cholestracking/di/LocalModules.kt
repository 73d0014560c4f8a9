package com.example.cholestracking.di

import com.example.cholestracking.data.datasource.local.datasource.TrackingLocalDataSource
import com.example.cholestracking.data.datasource.local.impl.TrackingLocalDataSourceImpl
import com.example.cholestracking.data.repository.TrackingRepository
import com.example.cholestracking.data.repository.impl.TrackingRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class LocalModules {

    /**
     * Requests for TrackingRepository receive TrackingRepositoryImpl, which Dagger must be able to
     * construct itself.
     */
    @Binds
    abstract fun bindMainRepo(
        mainRepoImpl: TrackingRepositoryImpl
    ): TrackingRepository

    /**
     * Same rule for the local data source binding.
     */
    @Binds
    abstract fun bindMainLocalDataSource(
        mainLocalDataSource: TrackingLocalDataSourceImpl
    ): TrackingLocalDataSource
}
