/*
 * Implements the tracking repository by handing every call unchanged to an injected local data
 * source, with no caching, mapping or thread switching of its own.
 */
package com.example.cholestracking.data.repository.impl

import com.example.cholestracking.data.datasource.local.datasource.TrackingLocalDataSource
import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.data.repository.TrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TrackingRepositoryImpl @Inject constructor(
    private val dataSource: TrackingLocalDataSource
) : TrackingRepository {
    /**
     * The Flow is returned as is, so collectors see exactly what the data source emits.
     */
    override fun getAllTracking(): Flow<List<TrackingEntity>> {
        return dataSource.getAllTracking()
    }

    override suspend fun saveTracking(entity: TrackingEntity) {
        dataSource.saveTracking(entity)
    }

    override suspend fun updateTracking(entity: TrackingEntity) {
        dataSource.updateTracking(entity)
    }

    override suspend fun deleteTracking(id: Int) {
        dataSource.deleteTracking(id)
    }

    /**
     * Not a suspend function, so it runs synchronously on the caller's thread and passes back the
     * data source's result, null included.
     */
    override fun getTrackingById(id: Int): TrackingEntity? {
        return dataSource.getTrackingById(id)
    }
}
