/*
 * Room data-access interface for tracking_table. Reads come either as a Flow that stays live or as
 * plain blocking calls, and writes come as suspend or blocking calls. The blocking variants let
 * replaceAllData clear the table and re-insert rows inside one transaction.
 */
package com.example.cholestracking.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.example.cholestracking.data.models.entity.TrackingEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TrackingDao {
    /**
     * Room runs this query again and emits a fresh list whenever tracking_table changes, for as
     * long as the Flow is collected.
     */
    @Query("SELECT * FROM tracking_table")
    fun getAllTracking(): Flow<MutableList<TrackingEntity>>

    @Query("SELECT * FROM tracking_table")
    fun getAllTrackingSync(): MutableList<TrackingEntity>

    @Query("SELECT * FROM tracking_table WHERE id = :id")
    fun getTrackingById(id: Int): TrackingEntity

    /**
     * With ABORT, inserting an id that already exists throws instead of overwriting the row, so
     * duplicate ids in a replaceAllData list abort the whole replacement.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun saveTrackingSync(entity: TrackingEntity)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun saveTracking(entity: TrackingEntity)

    @Update
    suspend fun updateTracking(entity: TrackingEntity)

    @Query("DELETE FROM tracking_table WHERE id = :id")
    suspend fun deleteTracking(id: Int)

    @Query("DELETE FROM tracking_table")
    fun deleteAllData()

    /**
     * Replaces every row with the given ones in one transaction, so a failure keeps the old rows.
     */
    @Transaction
    fun replaceAllData(entities: List<TrackingEntity>) {
        deleteAllData()
        entities.forEach { saveTrackingSync(it) }
    }
}
