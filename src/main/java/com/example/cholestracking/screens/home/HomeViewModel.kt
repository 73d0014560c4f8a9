/*
 * Exposes all tracking records as a StateFlow that starts with an empty list until the repository
 * emits.
 */
package com.example.cholestracking.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.data.repository.TrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class HomeViewModel @Inject constructor(private val repository: TrackingRepository) : ViewModel() {

    /**
     * WhileSubscribed(2_000) keeps the repository flow running for two seconds after the last
     * collector leaves, so a quick resubscribe avoids restarting it.
     */
    private val _listItem = repository.getAllTracking().stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), listOf())

    fun getListItem(): StateFlow<List<TrackingEntity>> = _listItem
}
