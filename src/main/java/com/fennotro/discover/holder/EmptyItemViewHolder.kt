package com.fennotro.discover.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennotro.feature.discover.databinding.ItemEmptyRecyclerBinding

class EmptyItemViewHolder(
    private val binding: ItemEmptyRecyclerBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Factory method to create an instance of [EmptyItemViewHolder].
         *
         * @param parent The parent view group into which this ViewHolder is inflated.
         * @return A new instance of [EmptyItemViewHolder].
         */
        fun create(parent: ViewGroup): EmptyItemViewHolder {
            // attachToRoot is false; RecyclerView adds the returned item view to the list itself,
            // and parent supplies layout params.
            val binding =
                ItemEmptyRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return EmptyItemViewHolder(binding)
        }
    }

    /**
     * The placeholder carries no data, so binding leaves the inflated layout as it is.
     */
    fun bind() {
    }
}
