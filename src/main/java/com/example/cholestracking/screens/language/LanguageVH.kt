/*
 * Binds one language row, with its flag loaded through Glide, its name, and a radio button whose
 * clicks are reported to the callback by row position.
 */
package com.example.cholestracking.screens.language

import com.bumptech.glide.Glide
import com.example.cholestracking.base.BaseViewHolder
import com.example.cholestracking.databinding.ItemLanguageBinding

class LanguageVH(
    private val itemViewBinding: ItemLanguageBinding,
    private val onItemSelected: ((Int) -> Unit)?
) : BaseViewHolder<LanguageModel>(itemViewBinding) {
    init {
        itemViewBinding.radioChoose.setOnClickListener {
            // The position is read when the click happens, so the callback gets the row's current
            // place in the adapter; a null callback makes clicks do nothing.
            onItemSelected?.invoke(absoluteAdapterPosition)
        }
    }

    override fun displayData(entity: LanguageModel) {

    }

    fun displayData(item: LanguageModel, isSelected: Boolean) {
        Glide.with(itemView.context)
            .load(item.flag)
            .into(itemViewBinding.imageFlag)

        itemViewBinding.textName.text = item.langName
        // The checked state comes only from the caller's flag on each bind.
        itemViewBinding.radioChoose.isChecked = isSelected
    }
}
