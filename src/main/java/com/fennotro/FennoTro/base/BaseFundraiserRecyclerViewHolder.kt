/*
 * Holder that keeps its view binding and uses the binding's root as the item view.
 * BaseFundraiserAdapter calls bind with the item at each bound position.
 */
package com.FennoTro.FennoTro.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseFundraiserRecyclerViewHolder<VB: ViewBinding, T>(val viewBinding: VB)
    : RecyclerView.ViewHolder(viewBinding.root) {

    companion object {}

    abstract fun bind(item: T)
}
