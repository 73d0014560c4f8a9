/*
 * Forwards every call to the injected TrackingDao with no caching, mapping or thread switching, so
 * each call keeps the DAO's behaviour. The Flow stays live and suspend writes run through Room.
 */
package com.example.cholestracking.data.datasource.local.impl

import com.example.cholestracking.data.datasource.local.dao.TrackingDao
import com.example.cholestracking.data.datasource.local.datasource.TrackingLocalDataSource
import com.example.cholestracking.data.models.entity.TrackingEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TrackingLocalDataSourceImpl @Inject constructor(private val dao: TrackingDao) :
    TrackingLocalDataSource {
    override fun getAllTracking(): Flow<MutableList<TrackingEntity>> = dao.getAllTracking()

    override suspend fun saveTracking(entity: TrackingEntity) = dao.saveTracking(entity)

    override suspend fun updateTracking(entity: TrackingEntity) = dao.updateTracking(entity)

    override suspend fun deleteTracking(id: Int) = dao.deleteTracking(id)

    /**
     * This call is not suspend, so the query blocks the caller's thread; AppDatabase permits this
     * even on the main thread.
     */
    override fun getTrackingById(id: Int): TrackingEntity = dao.getTrackingById(id)

}
