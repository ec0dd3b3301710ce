/*
 * Renders each donor row with its name, time, amount that was formatted earlier, and avatar. It is
 * fed by submitList calls from the activity.
 */
package com.FennoTro.FennoTro.feature.donations.thanks.recipients

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.showRandomAvatar
import com.FennoTro.FennoTro.common.RandomAvatar
import com.FennoTro.FennoTro.databinding.ItemDonorBinding
import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationViewData
import com.bumptech.glide.Glide

class ThankDonationRecipientsAdapter :
    ListAdapter<ThankDonationViewData, ThankDonationRecipientsAdapter.ViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDonorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Holds the inflated binding so each rebind writes straight into the row's views without
     * looking them up again.
     */
    class ViewHolder(val binding: ItemDonorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(donation: ThankDonationViewData) {
            binding.tvName.text = donation.name
            binding.tvWhen.text = donation.createdAt
            binding.tvValue.text = donation.amount

            // Glide's into returns a non-null target, so the elvis fallback runs only when the URL
            // is null. Otherwise a random avatar shows as placeholder while the picture loads.
            donation.profilePicUrl?.let {
                Glide.with(binding.imgAvatar.context)
                    .load(it)
                    .placeholder(RandomAvatar.getRandomAvatar())
                    .into(binding.imgAvatar)
            } ?: binding.imgAvatar.showRandomAvatar()
        }
    }

    companion object {
        /**
         * Both checks return false, so DiffUtil treats every old row as removed and every new row
         * as inserted. For example, replacing 2 rows with 3 gives 2 removals and 3 insertions, and
         * all 3 rows are bound afresh.
         */
        private val diff = object : DiffUtil.ItemCallback<ThankDonationViewData>() {
            override fun areItemsTheSame(
                oldItem: ThankDonationViewData,
                newItem: ThankDonationViewData
            ) = false

            override fun areContentsTheSame(
                oldItem: ThankDonationViewData,
                newItem: ThankDonationViewData
            ) = false
        }
    }
}
