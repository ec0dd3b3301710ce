/*
 * Fills a RecyclerView with one row per DonationModel, showing the donor's avatar, name, amount
 * and a short date. ListAdapter compares each newly submitted list with the old one using
 * DIFF_CALLBACK. It then redraws only the rows that were added, removed or changed.
 * onCreateViewHolder gets an empty row from the holder's create factory. onBindViewHolder passes
 * the item at that position to bind, which sets every view in the row.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.fromHtml
import com.FennoTro.FennoTro.databinding.FundraiserDonationsItemLayoutBinding
import com.FennoTro.FennoTro.services.GFMDateHelper
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.service.StringFormatting
import com.bumptech.glide.Glide

class FundraiserDonationsAdapter
    : ListAdapter<DonationModel, FundraiserDonationsAdapter.DonationsItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DonationModel>() {
            // A matching donation_id means the same row, so an edited donation shows up as a
            // change instead of a removal plus an insertion.
            override fun areItemsTheSame(oldItem: DonationModel,
                                         newItem: DonationModel): Boolean = oldItem.donation_id == newItem.donation_id

            // The row is rebound only when DonationModel's equals reports a difference.
            override fun areContentsTheSame(oldItem: DonationModel,
                                            newItem: DonationModel): Boolean = (oldItem == newItem)
        }
    }

    class DonationsItemViewHolder(private val itemBinding: FundraiserDonationsItemLayoutBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        companion object {
            fun create(parent: ViewGroup): DonationsItemViewHolder {
                // attachToParent is false because RecyclerView adds the row view itself; attaching
                // it here as well would fail.
                val binding = FundraiserDonationsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DonationsItemViewHolder(binding)
            }
        }

        fun bind(item: DonationModel) {
            with(itemBinding) {
                with(root.context) {
                    var url = item.profile_url
                    // An invalid URL makes Glide fall back to the error drawable
                    if (url.isNullOrEmpty())
                        url = "error"
                    // defaultRes is used as both the placeholder and the error image, so an
                    // anonymous donor never shows the byline avatar, even while loading.
                    var defaultRes = R.drawable.ic_avatar_byline
                    if (item.is_anonymous) {
                        defaultRes = R.drawable.ic_avatar_anonymous
                        donationsDonorName.text = getString(R.string.anonymous_name)
                    } else {
                        // The donor name is stored as HTML, so it is decoded before display.
                        donationsDonorName.text = item.name.fromHtml()
                    }
                    Glide.with(this)
                        .load(url)
                        .error(defaultRes)
                        .placeholder(defaultRes)
                        .into(donationsDonorImage)
                    donationsDonationAmount.text = StringFormatting.getFormattedNumberByLocale(
                        item.amount.toInt(),
                        item.currencycode
                    )
                    // The date is shortened first and then placed into the donations_time_span
                    // string.
                    donationsDonationTimeSpan.text = getString(R.string.donations_time_span, GFMDateHelper.formatFundraiserShortDate(this, item.created_at))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DonationsItemViewHolder = DonationsItemViewHolder.create(parent)

    // getItem reads from the list most recently submitted to the adapter.
    override fun onBindViewHolder(
        holder: DonationsItemViewHolder,
        position: Int
    ) = holder.bind(getItem(position))
}
