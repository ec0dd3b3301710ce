/*
 * Lists charity campaign models in a RecyclerView, using the same member byline row as the
 * beneficiary list. The click callback and personal-charity flag are not captured when a holder is
 * created. Instead they are passed on every bind, so each rebind hands the byline component the
 * adapter's values. A companion factory returns an adapter preloaded with one charity.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.databinding.ItemMemberBylineBinding
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel

/**
 * The adapter only forwards onClick. Whether it is called, and with which isBeneficiary value, is
 * decided by the byline component's setup.
 */
class CharityAdapter(
        val onClick: (model: CharityFeedCampaignModel, isBeneficiary: Boolean) -> Unit,
        val isPersonalCharity: Boolean
) : ListAdapter<CharityFeedCampaignModel, CharityAdapter.CharityViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharityViewHolder {
        // The holder is built without the callback or flag; both arrive later through bind.
        return CharityViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CharityViewHolder, position: Int) {
        holder.bind(getItem(position), onClick, isPersonalCharity)
    }

    class CharityViewHolder(private val itemBinding: ItemMemberBylineBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
                beneficiary: CharityFeedCampaignModel,
                onClick: (model: CharityFeedCampaignModel, isBeneficiary: Boolean) -> Unit,
                isPersonalCharity: Boolean
        ) = itemBinding.bylineComponent.setup(beneficiary, onClick, isPersonalCharity)

        companion object {
            fun create(parent: ViewGroup): CharityViewHolder {
                // attachToParent is false because RecyclerView adds the row to the list itself.
                val binding = ItemMemberBylineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CharityViewHolder(binding)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
                object : DiffUtil.ItemCallback<CharityFeedCampaignModel>() {
                    override fun areItemsTheSame(oldItem: CharityFeedCampaignModel, newItem: CharityFeedCampaignModel): Boolean =
                        oldItem == newItem

                    override fun areContentsTheSame(
                            oldItem: CharityFeedCampaignModel,
                            newItem: CharityFeedCampaignModel
                    ): Boolean = oldItem == newItem
                }

        @JvmStatic
        fun getCharityAdapter(
                charity: CharityFeedCampaignModel,
                onClick: (model: CharityFeedCampaignModel, isBeneficiary: Boolean) -> Unit,
                isPersonalCharity: Boolean
        ): CharityAdapter = CharityAdapter(onClick, isPersonalCharity).apply { submitList(charity.asList()) }
    }
}
