package com.example.cholestracking.screens.restore

import androidx.lifecycle.ViewModel
import com.example.cholestracking.data.datasource.local.dao.TrackingDao
import com.example.cholestracking.data.models.entity.TrackingEntity
import javax.inject.Inject

class RestoreViewModel @Inject constructor(
    private val dao: TrackingDao, // injected by Hilt
) : ViewModel() {
    fun getBackupData(): String {
        return dao.getAllTrackingSync().joinToString(";;") { it.toBackupData() }
    }

    /**
     * Returns whether the backup replaced the stored rows.
     */
    fun restoreData(dataString: String): Boolean {
        try {
            // Every entry is parsed before anything is deleted, so a bad entry throws here and the
            // existing rows are kept. The ";;" separator must match getBackupData.
            val dataList = dataString.split(";;").map { TrackingEntity.fromBackupData(it) }
            // One transaction, so a failed save also keeps the existing rows.
            dao.replaceAllData(dataList)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
