/*
 * Lets list adapters of BaseEntity rows update only what changed: an edited row keeps its id, so
 * it is redrawn in place rather than removed and inserted again.
 */
package com.example.cholestracking.base

import androidx.recyclerview.widget.DiffUtil
import com.example.cholestracking.data.models.entity.BaseEntity

/**
 * Rows are the same item when their ids match, and the same content when the entities are equal.
 */
open class BaseDiffCallBack<T : BaseEntity> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
