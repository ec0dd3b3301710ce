/*
 * Base list adapter that diffs items with equals and passes each item at its position to its
 * holder's bind. Subclasses supply only the holder creation.
 */
package com.FennoTro.FennoTro.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseFundraiserAdapter<VB: ViewBinding, T : Any>
    : ListAdapter<T, BaseFundraiserRecyclerViewHolder<VB, T>>(getDiffCallback()) {

    companion object {
        fun <T : Any> getDiffCallback() : DiffUtil.ItemCallback<T> {
            return object : DiffUtil.ItemCallback<T>() {
                /**
                 * Identity and content both use equals. An item whose fields changed therefore
                 * counts as a different item, and is diffed as a removal plus an insertion, not a
                 * change.
                 */
                override fun areItemsTheSame(oldItem : T, newItem: T) : Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseFundraiserRecyclerViewHolder<VB, T>, position: Int) {
        holder.bind(getItem(position))
    }

}
