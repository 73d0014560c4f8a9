/*
 * Contract the data layer uses to read and change tracking rows without touching Room directly;
 * TrackingLocalDataSourceImpl is the Room-backed version.
 */
package com.example.cholestracking.data.datasource.local.datasource

import com.example.cholestracking.data.models.entity.TrackingEntity
import kotlinx.coroutines.flow.Flow

interface TrackingLocalDataSource {
    fun getAllTracking(): Flow<MutableList<TrackingEntity>>

    suspend fun saveTracking(entity: TrackingEntity)

    suspend fun updateTracking(entity: TrackingEntity)

    suspend fun deleteTracking(id: Int)

    fun getTrackingById(id: Int): TrackingEntity
}
