/*
 * List adapter that binds TrackingEntity rows to TrackingItemVH, with item diffing delegated to
 * TrackingItemDC.
 */
package com.example.cholestracking.screens.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.databinding.ItemCholesBinding
import javax.inject.Inject

class HomeAdapter @Inject constructor() :
    ListAdapter<TrackingEntity, TrackingItemVH>(TrackingItemDC()) {

    var selectedIndex = 0
    /**
     * This is read only when a view holder is created, so it must be set before the list is first
     * shown; holders created earlier keep the old listener.
     */
    var itemSelectListener: ((TrackingEntity) -> Any)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingItemVH =
        TrackingItemVH(
            ItemCholesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemSelectListener
        )

    override fun onBindViewHolder(holder: TrackingItemVH, position: Int) {
        holder.displayData(getItem(position))
    }
}
