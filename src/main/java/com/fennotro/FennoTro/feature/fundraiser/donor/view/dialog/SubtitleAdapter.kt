/*
 * Lists subtitle rows, where each row shows a title and calls show on its divider line.
 * getSubtitleAdapter is the usual entry point: it builds an adapter and submits a list made from a
 * single string. The ListAdapter base diffs submitted lists with DIFF_CALLBACK and binds each row
 * through TitleViewHolder.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ItemTitleBylineBinding
import kotlin.jvm.JvmStatic

class SubtitleAdapter : ListAdapter<SubtitleAdapter.DialogBylineSubtitle, SubtitleAdapter.TitleViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds a single title, and data-class equality compares only that title.
     */
    data class DialogBylineSubtitle(
        val title: String
    )

    class TitleViewHolder(private val itemBinding: ItemTitleBylineBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(subtitle: DialogBylineSubtitle) {
            itemBinding.run {
                title.text = subtitle.title
                // Called on every bind, so a recycled row's divider gets the same call each time
                // it is reused.
                line.show()
            }
        }

        companion object {
            fun create(parent: ViewGroup): TitleViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return TitleViewHolder(ItemTitleBylineBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        return TitleViewHolder.create(parent)
    }

    override fun onBindViewHolder(holderView: TitleViewHolder, position: Int) {
        var model = getItem(position)
        holderView.bind(model)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DialogBylineSubtitle>() {
            // Both checks use data-class equality, so two rows with the same title count as the
            // same item and a changed title counts as a new item.
            override fun areItemsTheSame(oldItem: DialogBylineSubtitle, newItem: DialogBylineSubtitle): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DialogBylineSubtitle, newItem: DialogBylineSubtitle): Boolean {
                return oldItem == newItem
            }
        }

        @JvmStatic
        fun getSubtitleAdapter(
            subtitle: String
        ): SubtitleAdapter {
            val adapter = SubtitleAdapter()
            // Wraps the string in a one-element list through asList, so a single submitted row is
            // the normal case.
            adapter.submitList(DialogBylineSubtitle(title = subtitle).asList())
            return adapter
        }
    }
}
