/*
 * Shows date/category header rows in a RecyclerView through ListAdapter. Each holder records the
 * top margin its component had when inflated. On every bind, the holder asks GFMDateHelper whether
 * the item's date is more than ten days back. It then sets the component's top margin to either
 * the fixed value or that recorded default. The same ten-day flag is passed to the component along
 * with the date and category name.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.getDp
import com.FennoTro.FennoTro.databinding.FundraiserDateCategoryLayoutBinding
import com.FennoTro.FennoTro.services.GFMDateHelper

class FundraiserDateCategoryAdapter(
    val context: Context
) : ListAdapter<DateCategoryAdapterModel, FundraiserDateCategoryAdapter.DateCategoryViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DateCategoryAdapterModel>() {
            // Rows are matched by category name alone, so two entries with the same name and
            // different dates are diffed as one item whose contents changed.
            override fun areItemsTheSame(oldItem: DateCategoryAdapterModel, newItem: DateCategoryAdapterModel): Boolean =
                oldItem.categoryName == newItem.categoryName

            override fun areContentsTheSame(oldItem: DateCategoryAdapterModel, newItem: DateCategoryAdapterModel): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateCategoryViewHolder {
        return DateCategoryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: DateCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DateCategoryViewHolder(
        private val itemBinding: FundraiserDateCategoryLayoutBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Read once at construction, before any bind changes it, so recycled holders can restore
         * the margin from the inflated layout.
         */
        private val defaultTopMargin =
            (itemBinding.dateCategoryComponent.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        fun bind(dateCategoryAdapterModel: DateCategoryAdapterModel) {
            val isFundraiserHasMoreThanTenDays = GFMDateHelper.isFundraiserHasMoreThanTenDays(dateCategoryAdapterModel.date)
            // Both branches write the margin because holders are recycled; without the else
            // branch, a row that once got the 16-unit margin would keep it after being rebound to
            // an older date.
            if (!isFundraiserHasMoreThanTenDays) {
                val params = itemBinding.dateCategoryComponent.layoutParams as ViewGroup.MarginLayoutParams
                // VALUE_MARGIN is 16, and getDp converts it before it is used as the top margin.
                params.topMargin = VALUE_MARGIN.getDp()
                itemBinding.dateCategoryComponent.layoutParams = params
            } else {
                val params = itemBinding.dateCategoryComponent.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = defaultTopMargin
                itemBinding.dateCategoryComponent.layoutParams = params
            }
            // The ten-day flag is computed once and reused here, so the spacing and the
            // component's own display follow the same check.
            itemBinding.dateCategoryComponent.loadDateCategoryComponent(
                dateCategoryAdapterModel.date, dateCategoryAdapterModel.categoryName, isFundraiserHasMoreThanTenDays
            )
        }

        companion object {
            const val VALUE_MARGIN = 16
            fun create(parent: ViewGroup): DateCategoryViewHolder {
                val binding = FundraiserDateCategoryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DateCategoryViewHolder(binding)
            }
        }
    }
}
