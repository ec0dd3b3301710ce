/*
 * Shows a section header for either the comments list or the donations list of a fundraiser page.
 * Items are SectionNameModel values matched by their type. bind() branches on that type to build
 * the title text and to choose which of two empty-state layouts, if either, is shown. An explicit
 * item.title always replaces the built title, and any other section type leaves the recycled views
 * exactly as they were.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.icu.text.CompactDecimalFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FundraiserSectionNameLayoutBinding
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.data.service.StringFormatting
import java.util.Locale

class FundraiserSectionNameAdapter :
    ListAdapter<SectionNameModel, FundraiserSectionNameAdapter.SectionNameViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SectionNameModel>() {
            override fun areItemsTheSame(
                oldItem: SectionNameModel,
                newItem: SectionNameModel,
            ): Boolean {
                // Identity is the section type, so a list holding two headers of the same type
                // would have them treated as one item during diffing.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: SectionNameModel,
                newItem: SectionNameModel,
            ): Boolean {
                // Relies on SectionNameModel equality, so any change in title, count or flags
                // rebinds the row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionNameViewHolder {
        return SectionNameViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: FundraiserSectionNameAdapter.SectionNameViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    class SectionNameViewHolder(private val itemBinding: FundraiserSectionNameLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: SectionNameModel) {
            with(itemBinding) {
                when (item.type) {
                    FundraiserPageDonorActivity.SectionType.TYPE_COMMENTS -> {
                        // The short compact style abbreviates large counts by locale. For example,
                        // 1200 with an English default locale becomes "1.2K", giving a title of
                        // the form "<comments title> (1.2K)".
                        val compactDecimalFormat = CompactDecimalFormat.getInstance(
                            Locale.getDefault(),
                            CompactDecimalFormat.CompactStyle.SHORT
                        )
                        sectionTitle.text = item.title ?: run {
                            val localizedPrefix = root.context.getString(R.string.comments_tab_title)
                            val shortCountFormat = compactDecimalFormat.format(item.count)
                            "$localizedPrefix ($shortCountFormat)"
                        }
                        // A comments header never shows a donations empty state. Both layouts are
                        // hidden because this holder may earlier have been bound to a donations
                        // header.
                        donationsEmptyStateLayout.hide()
                        donationsEmptyStateLayoutCo.hide()
                    }

                    FundraiserPageDonorActivity.SectionType.TYPE_DONATIONS -> {
                        // A zero count takes the empty-state path, and which empty state appears
                        // depends on whether the header is built for the manage page.
                        if (item.count == 0) {
                            // if empty state is from manage page
                            if (item.isFromManage) {
                                // On the manage page the title is hidden entirely, and only the
                                // second empty-state layout is shown.
                                sectionTitle.hide()
                                donationsEmptyStateLayout.hide()
                                donationsEmptyStateLayoutCo.show()
                            } else {
                                sectionTitle.text = item.title
                                    ?: root.context.getString(R.string.donations_tab_title)
                                donationsEmptyStateLayoutCo.hide()
                                donationsEmptyStateLayout.show()
                            }
                        } else {
                            sectionTitle.text = item.title ?: run {
                                // The count is widened to Long for the shared number formatter,
                                // and the result is passed as the format argument of the donations
                                // title string.
                                val convertedNumber = StringFormatting.formatNumbers(item.count.toLong())
                                root.context.getString(
                                    R.string.campaign_page_donations_formatted_title,
                                    convertedNumber
                                )
                            }

                            // show() is called here because the manage-page empty branch hides the
                            // title, and a recycled holder would otherwise keep it hidden.
                            sectionTitle.show()
                            donationsEmptyStateLayout.hide()
                            donationsEmptyStateLayoutCo.hide()
                        }
                    }

                    else -> {}
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): SectionNameViewHolder {
                val from = LayoutInflater.from(parent.context)
                val binding = FundraiserSectionNameLayoutBinding.inflate(from, parent, false)
                return SectionNameViewHolder(binding)
            }
        }
    }
}
