/*
 * Treats two language rows as the same item when their ids match, and as unchanged only when they
 * are equal by ==.
 */
package com.example.cholestracking.screens.language

import androidx.recyclerview.widget.DiffUtil

class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageModel>() {
    override fun areItemsTheSame(oldItem: LanguageModel, newItem: LanguageModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LanguageModel, newItem: LanguageModel): Boolean =
        oldItem == newItem
}
