/*
 * Shows a countdown banner for a service date that arrives as a string. The adapter passes its
 * constructor Context to each holder, which uses it to load the countdown strings. Binding parses
 * the string with DateFormatter and compares the result with the start of today in UTC from
 * MaterialDatePicker. It then writes a countdown title and a formatted date into the banner. Empty
 * or unparseable strings set nothing.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseFundraiserAdapter
import com.FennoTro.FennoTro.base.BaseFundraiserRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.FundraiserServiceBannerItemBinding
import com.FennoTro.utils.DateFormatter
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.concurrent.TimeUnit

class FundraiserServiceBannerAdapter(val context: Context) :
    BaseFundraiserAdapter<FundraiserServiceBannerItemBinding, String>() {

    /**
     * Only view creation is overridden here; item storage and the call into bind come from
     * BaseFundraiserAdapter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseFundraiserRecyclerViewHolder<FundraiserServiceBannerItemBinding, String> {
        return ServiceBannerViewHolder.create(parent, context)
    }

    class ServiceBannerViewHolder(
        private val itemBinding: FundraiserServiceBannerItemBinding,
        private val context: Context,
    ) :
        BaseFundraiserRecyclerViewHolder<FundraiserServiceBannerItemBinding, String>(itemBinding) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: String) {
            with(itemBinding) {
                if (item.isNotEmpty()) {
                    val date = DateFormatter().parseDatePatternModel(item)?.time
                    if (date != null) {
                        val datePattern = date
                        // todayInUtcMilliseconds is the start of the current day in UTC, so the
                        // difference is counted from that midnight rather than from the current
                        // time.
                        val diff = datePattern - MaterialDatePicker.todayInUtcMilliseconds()
                        // toDays truncates toward zero. A difference of 36 hours gives 1 day, and
                        // one of 20 hours gives 0, which is shown as today.
                        val daysDiff = TimeUnit.MILLISECONDS.toDays(diff)
                        if (daysDiff == 0L) {
                            fundraiserPageHeaderBannerTitle.text =
                                context.getString(R.string.today_service)
                        } else if (daysDiff == 1L) {
                            // One day uses its own string resource and two or more use the other,
                            // and both receive the day count as a format argument.
                            fundraiserPageHeaderBannerTitle.text =
                                context.getString(R.string.day_until_service, daysDiff)
                        } else if (daysDiff > 1L) {
                            fundraiserPageHeaderBannerTitle.text =
                                context.getString(R.string.days_until_service, daysDiff)
                        }

                        // The body is filled whenever parsing succeeds, including for negative
                        // differences where none of the title branches runs.
                        val formattedDate = DateFormatter().formatDatePatternStringWithoutDay(datePattern)
                        fundraiserPageHeaderBannerBody.text = formattedDate
                    }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup, context: Context): ServiceBannerViewHolder {
                val from = LayoutInflater.from(parent.context)
                val binding = FundraiserServiceBannerItemBinding.inflate(from, parent, false)
                return ServiceBannerViewHolder(binding, context)
            }
        }
    }
}
