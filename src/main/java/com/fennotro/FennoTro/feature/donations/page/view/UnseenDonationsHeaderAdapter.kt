/*
 * Shows a list of header strings in a RecyclerView, one text view per string. Submitted strings
 * are diffed by value, and each holder is inflated through its create factory. bind only sets the
 * text, so the adapter keeps no state beyond the submitted list.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.databinding.ItemUnsenDonationHeaderBinding

class UnseenDonationsHeaderAdapter : ListAdapter<String, UnseenDonationsHeaderAdapter.UnsenDonationsHeaderViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Strings compare by value, so an equal text at the same place counts as the same item
         * with unchanged content and is not reported as a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnsenDonationsHeaderViewHolder {
        return UnsenDonationsHeaderViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: UnsenDonationsHeaderViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    class UnsenDonationsHeaderViewHolder(private val itemBinding: ItemUnsenDonationHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(headerText: String) {
            itemBinding.unsenDonationsHeader.text = headerText
        }

        companion object {
            fun create(parent: ViewGroup): UnsenDonationsHeaderViewHolder {
                // The view is inflated without attaching to the parent, which leaves the
                // RecyclerView to add it.
                val binding = ItemUnsenDonationHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return UnsenDonationsHeaderViewHolder(binding)
            }
        }
    }
}
