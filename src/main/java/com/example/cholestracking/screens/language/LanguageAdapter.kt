/*
 * Binds LanguageModel items to ItemLanguageBinding rows through LanguageVH, with
 * LanguageDiffCallback comparing list updates. Each holder is told whether its position equals
 * selectedItem.
 */
package com.example.cholestracking.screens.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.cholestracking.databinding.ItemLanguageBinding
import javax.inject.Inject

class LanguageAdapter @Inject constructor() :
    ListAdapter<LanguageModel, LanguageVH>(LanguageDiffCallback()) {

    var selectedItem = 0
    /**
     * Captured when each holder is created, so it must be set before the list is first shown.
     * Changing selectedItem does not rebind rows by itself.
     */
    var onItemSelected : ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageVH {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageVH(binding, onItemSelected)
    }

    override fun onBindViewHolder(holder: LanguageVH, position: Int) {
        holder.displayData(getItem(position), selectedItem == position)
    }
}
