/*
 * Row holder whose item view is the binding's root; each subclass fills that view in displayData.
 */
package com.example.cholestracking.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun displayData(entity: T)
}
