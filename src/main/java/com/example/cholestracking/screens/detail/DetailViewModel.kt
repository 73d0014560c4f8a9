/*
 * Holds one reading for the detail screen. getEntity loads it by id on the IO dispatcher into
 * item, which shows a default TrackingEntity until the load finishes, and delete removes a row by
 * id on the same dispatcher.
 */
package com.example.cholestracking.screens.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.data.repository.TrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DetailViewModel @Inject constructor(private val repository: TrackingRepository) : ViewModel() {
    val item = MutableStateFlow(TrackingEntity())

    /**
     * A missing id leaves item as it was.
     */
    fun getEntity(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        repository.getTrackingById(id)?.let { item.value = it }
    }

    fun delete(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteTracking(id)
    }
}
