/*
 * Declares storage for tracking entries: a list stream, suspending save, update and delete by id,
 * and a non-suspending single lookup.
 */
package com.example.cholestracking.data.repository

import com.example.cholestracking.data.models.entity.TrackingEntity
import kotlinx.coroutines.flow.Flow

interface TrackingRepository {
    fun getAllTracking(): Flow<List<TrackingEntity>>

    suspend fun saveTracking(entity: TrackingEntity)
    suspend fun updateTracking(entity: TrackingEntity)
    suspend fun deleteTracking(id: Int)
    fun getTrackingById(id: Int): TrackingEntity?
}
