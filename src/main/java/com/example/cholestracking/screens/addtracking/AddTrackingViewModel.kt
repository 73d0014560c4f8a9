/*
 * Backs the add and edit tracking screen. It loads an existing entry into an observable state flow
 * and writes new or changed entries through the repository. Each repository call runs on the IO
 * dispatcher inside the view model's scope, so leaving the screen cancels unfinished work.
 */
package com.example.cholestracking.screens.addtracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.data.repository.TrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class AddTrackingViewModel @Inject constructor(private val repository: TrackingRepository) : ViewModel() {
    /**
     * Starts as a default entity, so observers see blank values until getEntity finishes.
     */
    var item  = MutableStateFlow(TrackingEntity())
    var isEdit = false
    fun getEntity(id:Int) = viewModelScope.launch {
        withContext(Dispatchers.IO){
            // If the repository returns null for that id, the current value is kept unchanged.
            item.value = repository.getTrackingById(id) ?: return@withContext
        }
    }
    fun save(entity: TrackingEntity) = viewModelScope.launch {
        withContext(Dispatchers.IO){
            repository.saveTracking(entity)
        }
    }

    fun update(entity: TrackingEntity) = viewModelScope.launch {
        withContext(Dispatchers.IO){
            repository.updateTracking(entity)
        }
    }

}
