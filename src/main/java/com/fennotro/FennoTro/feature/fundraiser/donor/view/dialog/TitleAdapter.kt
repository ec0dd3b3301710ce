/*
 * Shows a single title string in a byline dialog list. getTitleAdapter wraps the text in a
 * DialogBylineTitle and submits it through asList to a new adapter. Each holder inflates an
 * ItemTitleBylineBinding and copies the text into its title view.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.databinding.ItemTitleBylineBinding

class TitleAdapter : ListAdapter<TitleAdapter.DialogBylineTitle, TitleAdapter.TitleViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder = TitleViewHolder.create(parent)

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class TitleViewHolder(private val itemBinding: ItemTitleBylineBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The holder keeps no other state, so each bind fully resets a recycled holder.
         */
        fun bind(title: DialogBylineTitle) {
            itemBinding.title.text = title.title
        }

        companion object {
            fun create(parent: ViewGroup): TitleViewHolder {
                return TitleViewHolder(
                    ItemTitleBylineBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun getTitleAdapter(
            title: String
        ): TitleAdapter {
            // The list is submitted at creation, so callers receive an adapter that already holds
            // its title item.
            return TitleAdapter().apply {
                submitList(DialogBylineTitle(title).asList())
            }
        }

        /**
         * As in TeamRaisedAdapter, data class equality serves for both checks, so a different
         * title counts as a different item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DialogBylineTitle>() {
            override fun areItemsTheSame(oldItem: DialogBylineTitle, newItem: DialogBylineTitle): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: DialogBylineTitle, newItem: DialogBylineTitle): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Equality compares only the title text, so two rows with the same text are the same item to
     * DiffUtil.
     */
    data class DialogBylineTitle(val title: String)
}
